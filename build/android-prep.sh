#!/usr/bin/env bash
# android-prep.sh <basedir> <target> [excludes]: link src/main/java and stubs/ (less the excluded
# files, bash globs relative to src/main/java) into <target>/joined-sources; unzip the AARs listed
# (in Maven resolution order) in <target>/android/aars-{main,test}.txt, merge their classes into
# <target>/classes (test-only AARs: <target>/test-classes); link app + AAR res with aapt: R.java
# into joined-sources, and android/resources.ap_.
set -euo pipefail
BASE=$1; T=$2; EXCLUDES=${3:-}
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
W=$T/android; U=$W/aars; J=$T/joined-sources
mkdir -p "$U" "$T/classes" "$T/test-classes"
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Sources: every file of src/main/java not matched by an exclude, then stubs/.
rm -rf "$J"; mkdir -p "$J"
set -f; PATS=($EXCLUDES); set +f
join_tree() { # <root> <apply excludes:0|1>
  local root=$1 rel pat skip
  ( cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' ) | while IFS= read -r rel; do
    skip=0
    if [ "$2" = 1 ]; then
      for pat in "${PATS[@]}"; do
        # shellcheck disable=SC2053
        if [[ $rel == $pat ]]; then skip=1; break; fi
      done
    fi
    [ $skip = 1 ] && continue
    mkdir -p "$J/$(dirname "$rel")"
    ln -sf "$root/$rel" "$J/$rel"
  done
}
join_tree "$BASE/src/main/java" 1
[ -d "$BASE/stubs" ] && join_tree "$BASE/stubs" 0

# Rewrite aapt2-only syntax found in AAR values into what aapt (v1) accepts.
fixres() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr[^>]*name="android:/ s/[[:space:]]format="[^"]*"//'
  # aapt2 accepts forward references to ids declared later; aapt wants @+id
  find "$1/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

DIRS=()   # unpacked main AAR dirs, in resolution order
declare -A SEEN=()
unpack() { # <list-file> <classes-dir> <collect:0|1>
  local list=$1 out=$2 collect=$3 aar v a g d j
  [ -s "$list" ] || return 0
  while IFS= read -r aar || [ -n "$aar" ]; do   # the list has no final newline
    [ -n "$aar" ] && [ -z "${SEEN[$aar]:-}" ] || continue   # the test list repeats the main AARs
    SEEN[$aar]=1
    v=$(dirname "$aar"); a=$(dirname "$v"); g=$(dirname "$a")
    d=$U/$(basename "$g")_$(basename "$aar" .aar)
    if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$out"
      done
      fixres "$d"
      touch "$d/.stamp"
    fi
    [ "$collect" = 1 ] && DIRS+=("$d")
  done < <(tr ':' '\n' < "$list")
  return 0
}
unpack "$W/aars-main.txt" "$T/classes" 1
unpack "$W/aars-test.txt" "$T/test-classes" 0

RES=(-S "$BASE/src/main/res"); PKGS=()
for d in "${DIRS[@]}"; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$J" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -F "$W/resources.ap_"
echo "android-prep: ${#DIRS[@]} AARs, ${#PKGS[@]} R packages, resources apk $W/resources.ap_"
