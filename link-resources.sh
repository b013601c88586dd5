#!/bin/sh
# Links src/main/res (and stubs/res) into target/resources.apk, each resource under the number
# that R.java gives it. Usage: sh link-resources.sh ANDROID_ALL_JAR
set -e
mkdir -p target/res
awk '/static final class/ { type = $5 }
     /static final int/ { gsub(/[=;]/, " "); printf "com.fennerex.psiphonlibrary:%s/%s = 0x%08x\n", type, $5, $6 }' \
    src/main/java/com/fennerex/psiphonlibrary/R.java > target/stable-ids.txt
rm -f target/res/*.zip
for dir in src/main stubs; do
    aapt2 compile --dir $dir/res -o target/res/$(basename $dir).zip
done
aapt2 link -o target/resources.apk -I "$1" --manifest src/main/AndroidManifest.xml \
    --stable-ids target/stable-ids.txt target/res/*.zip
