#!/usr/bin/env bash
# Mirrors src/main/java and src/main/kotlin as symlink trees under target/filtered-src, minus the files
# listed in build-tools/excluded-sources.txt, so that not-yet-compiling files stay out of BOTH kotlinc and
# javac (kotlinc must not see an excluded Java file either, else Kotlin code using it compiles but fails at
# run time). One entry per line, relative to the project directory; shell globs work (** too);
# '#' starts a comment. Args: <basedir> <build dir>
set -euo pipefail
shopt -s globstar nullglob
BASE=$1; OUT=$2/filtered-src; LIST=$BASE/build-tools/excluded-sources.txt
rm -rf "$OUT"; mkdir -p "$OUT/src/main"
for root in java kotlin; do
  if [ -d "$BASE/src/main/$root" ]; then cp -rs "$BASE/src/main/$root" "$OUT/src/main/$root"; else mkdir -p "$OUT/src/main/$root"; fi
done
n=0
if [ -f "$LIST" ]; then
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | xargs)   # strip comment + whitespace
    [ -n "$line" ] || continue
    matched=0
    for f in "$OUT"/$line; do rm -rf "$f"; matched=1; n=$((n+1)); done
    [ $matched = 1 ] || echo "filter-sources: WARNING: '$line' matches nothing" >&2
  done < "$LIST"
fi
echo "filter-sources: $(find "$OUT" -name '*.java' | wc -l) .java + $(find "$OUT" -name '*.kt' | wc -l) .kt files in $OUT ($n excluded)"
