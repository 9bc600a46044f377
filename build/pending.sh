#!/usr/bin/env bash
# Moves every first-commit file that does not compile yet to the same path under src/pending/java (git mv, unchanged),
# after first moving all of src/pending/java back: compile, move the files with errors, compile again until it passes.
# Usage: build/pending.sh [--keep]   (--keep: leave what is pending where it is and only move more out)
set -uo pipefail
cd "$(dirname "$0")/.."
M=src/main/java P=src/pending/java
if [ "${1:-}" != --keep ] && [ -d $P ]; then
  (cd $P && find . -type f) | while read -r f; do mkdir -p "$M/$(dirname "$f")"; git mv -k "$P/$f" "$M/$f"; done
fi
# Classes compiled from the project in an earlier round or run would stand in for files now pending: each round drops
# them first (the libraries' classes unpacked beside them stay).
dirs=$( (cd $M && find . -mindepth 2 -maxdepth 2 -type d; cd ../../$P 2>/dev/null && find . -mindepth 2 -maxdepth 2 -type d) | sort -u)
for round in $(seq 1 60); do
  for d in $dirs; do rm -rf "target/classes/$d"; done
  mvn -B -q compile ${MVN_ARGS:-} > target/pending-round.log 2>&1 && { echo "compiles after $round rounds"; exit 0; }
  [ "$round" = 1 ] && cp target/pending-round.log target/pending-round1.log
  grep -oE "^\[ERROR\] (file://)?$PWD/$M/[^:]+\.(kt|java)" target/pending-round.log | sed -E "s|^\[ERROR\] (file://)?$PWD/$M/||" | sort -u > target/pending-bad.txt
  n=$(wc -l < target/pending-bad.txt)
  [ "$n" -eq 0 ] && { echo "fails with no file to move:"; grep ERROR target/pending-round.log | head -20; exit 1; }
  echo "round $round: moving $n files"
  while read -r f; do mkdir -p "$P/$(dirname "$f")"; git mv -k "$M/$f" "$P/$f"; done < target/pending-bad.txt
done
exit 1
