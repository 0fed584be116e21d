#!/bin/bash
# Puts the classes of each AAR on the class path and builds the resource table and R classes with aapt.
set -e
mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res); pk=()
for f in target/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  [ -f "$d/classes.jar" ] && (cd target/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*')
  # ARouter calls the old support library's ActivityCompat: only its classes are taken, its resources clash with AndroidX
  [ "${d##*/}" = support-compat ] && continue
  [ -d "$d/res" ] && { sed -i -E "s/<id name=/<item type=\"id\" name=/g" "$d"/res/values*/*.xml 2>/dev/null || true; res+=(-S "$d/res"); }
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pk+=("$p")
done
# R packages that the app's own code imports
pk+=(com.torsavio.module.business com.torsavio.module.basecommon com.torsavio.module.loginmodule com.torsavio.module.appupdate com.torsavio.module.uicomponent com.torsavio.module.map com.torsavio.safetyguard com.baidu.navisdk)
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_ --extra-packages "$extra"
