#!/usr/bin/env bash
# Unpacks the AAR libraries onto the class path and compiles the resources with Debian's aapt:
# R for the app's package and for every package the code imports an R from.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$1; shift
# The sources the compilers see: src/main/java and stubs/* (but stubs/server), less the
# exclusion list that pom.xml hands in ($1: one path pattern a line, relative to the root).
rm -rf "$t/src"; mkdir -p "$t/src"
mapfile -t ex < <(printf '%s\n' "${1:-}" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$' || true)
link() { # $1 root, $2 prefix of the paths that the patterns name
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | while read -r f; do
    f=${f#./}; p=$2$f
    for e in "${ex[@]}"; do [[ $p == $e ]] && continue 2; done
    mkdir -p "$t/src/$(dirname "$f")"; ln -sf "$1/$f" "$t/src/$f"
  done
}
link "$base/src/main/java" src/main/java/
for s in "$base"/stubs/*/; do [ -d "$s" ] || continue; [ "$(basename "$s")" = server ] || link "${s%/}" "stubs/$(basename "$s")/"; done
# ARouter's root tables name every group of their module; a group whose table is out of this build
# (its screens are in the exclusion list) is left out of the copy the compilers see.
r=$t/src/com/alibaba/android/arouter/routes
for f in "$r"/ARouter\$\$Root\$\$*.java; do
  [ -e "$f" ] || continue; s=$(readlink -f "$f"); rm "$f"
  while IFS= read -r l; do
    g=$(sed -n 's/.*ARouter\$\$Group\$\$\([A-Za-z0-9_]*\)\.class.*/\1/p' <<<"$l")
    [ -n "$g" ] && [ ! -e "$r/ARouter\$\$Group\$\$$g.java" ] && continue
    printf '%s\n' "$l"
  done < "$s" > "$f"
done
pkgs="com.prilanor.android.lite"
extra="account:ads:app:com.prilanor.android.pay:app.account:com.prilanor.android.account:app.diversion:app.page:app.pagetracker:app.res:com.prilanor.android.account.douyin.account:com.prilanor.android.common:com.prilanor.android.common.adapter:com.prilanor.android.common.bean.detection:com.prilanor.android.common.dialog:com.prilanor.android.common.service:com.prilanor.android.common.thirdpush:com.prilanor.android.common.utils:com.prilanor.android.common.view:com.prilanor.android.common.view.web:com.prilanor.android.homemodule:com.prilanor.android.homemodule.classmall.ui.activity:com.prilanor.android.homemodule.dialog:com.prilanor.android.homemodule.galdevia.dialog:com.prilanor.android.homemodule.galdevia.ui:com.prilanor.android.homemodule.galdevia.view.addmedia:com.prilanor.android.homemodule.galdevia.widget:com.prilanor.android.homemodule.selfbuy.ui:com.prilanor.android.homemodule.service:com.prilanor.android.homemodule.solmerio.ui:com.prilanor.android.homemodule.training.ui.activity:com.prilanor.android.homemodule.txplayer.view:com.prilanor.android.homemodule.ui.activity:com.prilanor.android.homemodule.ui.fragment:com.prilanor.android.homemodule.ui.popup:com.prilanor.android.homemodule.ui.viewmodel:com.prilanor.android.homemodule.velmeren.view:com.prilanor.android.homemodule.view:com.prilanor.android.homemodule.view.home_section:com.prilanor.android.mine:com.prilanor.android.mine.dialog:com.prilanor.android.mine.ui.activity:com.prilanor.android.mine.ui.activity.logoff:com.prilanor.android.mine.ui.dialog:com.prilanor.android.mine.ui.viewmodel:com.prilanor.android.module_message.viewmodel:com.prilanor.android.module_search.fragment.search_result:com.prilanor.android.module_search.fragment.search_result.list:com.prilanor.android.pay.aliscan:com.prilanor.android.service:com.prilanor.android.testmodel:com.prilanor.android.ui.main:com.prilanor.android.uikit.dialog:douyin:floatball:generated:home:home.adapter:homemodule:ibase:mine:res:resources:telrorex:uikit:message:com.prilanor.android.module_search"
rm -rf "$t/aar-x" "$t/merged-assets" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/merged-assets" "$t/generated-sources/r"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$t/merged-assets/"
sargs=(-S "$base/src/main/res")
for a in "$t"/aar/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar-x/$n
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"; done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$t/merged-assets/"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    sargs+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    extra="$extra:$p"
  fi
done
rm -f "$t/classes/module-info.class"; rm -rf "$t/classes/META-INF/versions"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${sargs[@]}" -A "$t/merged-assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
find "$t/generated-sources/r" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +
c=$t/test-classes/com/android/tools; mkdir -p "$c"
cat > "$c/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$t/merged-assets
android_resource_apk=$t/resources.ap_
android_custom_package=$pkgs
P
