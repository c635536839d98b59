set -e
mvn -B -q test-compile
M=~/.m2/repository
awk '/ class /{t=$5}/ = [0-9]/{printf "com.garmedor.education28909:%s/%s = 0x%x\n",t,$4,$6}' \
  src/main/java/com/garmedor/education28909/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar \
  --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
unzip -oq $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B surefire:test
