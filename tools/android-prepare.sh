#!/bin/bash
# 1) unpack every AAR that Maven resolved (copied by dependency:copy-dependencies into target/aars-files,
#    test-only ones into target/test-aars-files); 2) put their classes.jar (+ libs/*.jar) into
#    target/classes resp. target/test-classes, so both compilers, surefire and exec see them;
# 3) link resources with aapt: R.java for the app and each library package + target/resources.ap_.
# usage: android-prepare.sh <basedir> <builddir> <framework apk or android-all jar for aapt -I>
set -euo pipefail
B=$1; T=$2; FW=$3
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi; }
for kind in aars test-aars; do
  rm -rf "$T/$kind"; mkdir -p "$T/$kind"
  out=$T/classes; [ $kind = test-aars ] && out=$T/test-classes
  mkdir -p "$out"
  for f in "$T/$kind-files"/*.aar; do
    [ -e "$f" ] || continue
    [ $kind = test-aars ] && [ -e "$T/aars-files/$(basename "$f")" ] && continue   # already on the main class path
    d="$T/$kind/$(basename "$f" .aar)"; x "$f" "$d"
    # aapt (v1) cannot read two things that AGP 8 writes into AAR values: <id name=".."/>, an attr declared
    # twice in one declare-styleable, format= on an android: attr there (constraintlayout 2.2.x),
    # a <dimen> holding a fraction (material 1.14). Rewrite; same meaning.
    for v in "$d"/res/values*/*.xml; do
      [ -e "$v" ] && perl -i -ne 's#<id name="([^"]+)"\s*/>#<item name="$1" type="id"/>#g;
        if (/<declare-styleable/) { %seen = () }
        if (/<attr\b[^>]*name="([^"]+)"[^>]*\/>/) { next if $seen{$1}++ }
        s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#;
        s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#;   # API 31 attr: same R field name
        s#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#;
        print' "$v"
    done
    # -I is Debian's framework-res.apk (API 29): resources for API 30+ name framework attrs and colours
    # that it lacks; drop those qualifier folders (Robolectric then uses the API 29 forms)
    [ -d "$d/res" ] && find "$d/res" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    # <macro> (material >= 1.9): inline every @macro/name with its value and drop the definitions
    if grep -qs '<macro ' "$d"/res/values/values.xml; then
      find "$d/res" -name '*.xml' -print0 | M="$d/res/values/values.xml" xargs -0 perl -i -pe '
        BEGIN { open(my $f, "<", $ENV{M}) or die; while (<$f>) { $m{$1} = $2 if /<macro name="([^"]+)">([^<]*)<\/macro>/ } }
        $_ = "" if /<macro name=/; s#\@macro/([A-Za-z0-9_.]+)#$m{$1}#g'
    fi
    # aapt (v1) wants @+id/ for an id first used before its definition (material >= 1.9 layouts)
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -e "$j" ] && x "$j" "$out"; done
  done
done

gen="$T/generated-sources/r"; rm -rf "$gen"; mkdir -p "$gen"
args=(-S "$B/src/main/res"); pkgs=()
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
pkgs+=(com.selmemex.mobilesdk)   # the consent SDK's own R, built with the app (its resources live in src/main/res)
pkgs+=(nl.selsaren.optoutadvertising.sdk)   # the opt-out ad SDK's R (its ad view's layout, in src/main/res)
[ -d "$B/src/main/assets" ] && args+=(-A "$B/src/main/assets")
# nl.rtvutrecht.android: the second R package that some screens of the code import (same resources)
pkgs+=(nl.rtvutrecht.android)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${args[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$T/resources.ap_"
