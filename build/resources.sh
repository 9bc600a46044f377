#!/usr/bin/env bash
# The resource step: Debian's aapt links the app's resources and every AAR's (unpacked by Maven into target/aar)
# into the resource APK that Robolectric loads, and writes the R classes that neither the sources nor the AARs hold:
# the app's (com.dravilor.mobile.R) and each library's, with the ids of the one table.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
OUT=$T/generated-sources/r
rm -rf "$OUT" && mkdir -p "$OUT" "$T/classes/com/android/tools"
# Debian's framework-res.apk (Android 10) lacks the newer android: attrs the AARs name (lStar, windowSplashScreen*);
# aapt reads the resources of android-all 14 (copied there by the pom), whose public ids are the ones sdk 35 keeps.
FRAMEWORK=${FRAMEWORK_RES:-$T/framework/android-all-14.jar}

# AARs built on the old support library (the pom copies them to target/aar-support): jetifier (build/Jetify.java, its
# class path handed in by the pom) rewrites their classes', layouts' and manifest's support-library names to AndroidX,
# into target/aar-files, where they are unpacked with the others and link with AndroidX's resources.
for f in "$T"/aar-support/*.aar; do
  [ -f "$f" ] && [ ! -f "$f.jetified" ] || continue
  java -cp "$JETIFIER_CLASSPATH" build/Jetify.java "$f" "$T/aar-files/$(basename "$f")"
  rm -rf "$T/aar/$(basename "$f" .aar)" && touch "$f.jetified"
done

# Each AAR: its res and manifest into target/aar/<name>, its classes (and libs/*.jar) into target/classes.
for f in "$T"/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -f "$d/.done" ] && continue
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "$OLDPWD/$f" && rm -rf jni aidl proguard.txt lint.jar)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$OLDPWD/$j")
  done
  touch "$d/.done"
done

# aapt1 reads what aapt2-era AARs hold only after these rewrites of the unpacked copies (idempotent): <id> tags as
# items, macros inlined, no format on android: attrs, one format for an attr two libraries declare, fractions as items.
python3 - "$T/aar" <<'PY'
import glob, re, sys
from collections import defaultdict
files = glob.glob(sys.argv[1] + '/*/res/values*/*.xml')
text = {f: open(f, encoding='utf-8').read() for f in files}
tag = re.compile(r'<attr\b[^>]*>')
def attrs(t, k): m = re.search(r'\b%s="([^"]*)"' % k, t); return m and m.group(1)
fmts = defaultdict(set)
for t in text.values():
    for a in tag.findall(t):
        if attrs(a, 'format'): fmts[attrs(a, 'name')].update(attrs(a, 'format').split('|'))
def fix_attr(m):
    a, n, f = m.group(0), attrs(m.group(0), 'name'), attrs(m.group(0), 'format')
    if f and n.startswith('android:'): return re.sub(r'\s*format="[^"]*"', '', a)
    if f: return a.replace('format="%s"' % f, 'format="%s"' % '|'.join(sorted(fmts[n])))
    return a
for f, t in text.items():
    s = re.sub(r'<id\s+(name="[^"]+")\s*(/>|>\s*</id>)', r'<item type="id" \1/>', t)
    s = tag.sub(fix_attr, s)
    s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s))
    if macros:
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        for g in glob.glob(f.split('/res/')[0] + '/res/**/*.xml', recursive=True):
            u = s if g == f else open(g, encoding='utf-8').read()
            v = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], u)
            if g == f: s = v
            elif v != u: open(g, 'w', encoding='utf-8').write(v)
    if s != t: open(f, 'w', encoding='utf-8').write(s)
for f in glob.glob(sys.argv[1] + '/*/res/layout*/*.xml'):  # aapt1 wants @+id where an id is first seen
    t = open(f, encoding='utf-8').read()
    if '"@id/' in t: open(f, 'w', encoding='utf-8').write(t.replace('"@id/', '"@+id/'))
PY

# Debian's aapt stops unless attr is type 1; the given R classes hold attrs as type 4 and anims as type 1. aapt links
# a copy of the res whose public.xml has the two swapped, and build/typeswap.py swaps them back in its output.
rm -rf "$T/res-app" && cp -r src/main/res "$T/res-app"
sed -i -E 's/id="0x7f0(1|4)/&@/; s/id="0x7f01@/id="0x7f04/; s/id="0x7f04@/id="0x7f01/' "$T/res-app/values/public.xml"
res=(-S "$T/res-app")
# R classes: each AAR's, and each one that the code imports or names in full (com.dravilor, com.dravilor.coreUi, ...)
pkgs=($(grep -rhoE '^import [a-z][a-zA-Z0-9_.]*\.R\b|\b([a-z][a-zA-Z0-9_]*\.)+R\.[a-z]+\.' src/main/java |
  sed -E 's/^import //; s/\.R(\..*)?$//' | grep -vx android | sort -u))
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# The first commit holds some R classes as source: aapt must not write them again.
given=$(find src/main/java -name R.java | sed 's|src/main/java/||; s|/R.java||; s|/|.|g')
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF -f <(printf '%s\n' $given) | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -J "$OUT" --extra-packages "$extra" -F "$T/resources.ap_"
python3 build/typeswap.py "$T/resources.ap_" "$OUT"
# Each library's R keeps just the fields of its R.txt (what its classes were built against); all lose aapt's comments.
python3 - "$T" <<'PY'
import collections, glob, os, re, sys
keep = collections.defaultdict(set)
for d in glob.glob(sys.argv[1] + '/aar/*/'):
    m = re.search(r'package="([^"]+)"', open(d + 'AndroidManifest.xml').read())
    if m and os.path.exists(d + 'R.txt'):
        keep[m.group(1)] |= set(re.findall(r'^int(?:\[\])? (\w+ \w+) ', open(d + 'R.txt').read(), re.M))
for f in glob.glob(sys.argv[1] + '/generated-sources/r/**/R.java', recursive=True):
    s = re.sub(r'/\*.*?\*/', '', open(f).read(), flags=re.S)
    pkg = re.search(r'package ([\w.]+);', s).group(1)
    out = ['package %s;' % pkg, '', 'public final class R {']
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', s, re.S):
        fields = [('        public static final %s %s=%s;' % (t, n, ' '.join(v.split())))
                  for t, n, v in re.findall(r'public static final (int(?:\[\])?) (\w+)\s*=\s*([^;]*);', body)
                  if pkg not in keep or '%s %s' % (cls, n) in keep[pkg]]
        out += ['    public static final class %s {' % cls] + fields + ['    }'] if fields else []
    open(f, 'w').write('\n'.join(out + ['}', '']))
PY

cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.dravilor.mobile
PROPS
