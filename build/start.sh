#!/bin/bash
# The README's start command: starts the program in Robolectric (see src/test/java/com/e247/telmore/ProgramStart.kt).
# Usage: bash build/start.sh [deep link URI]     (or START_ACTIVITY=class.Name bash build/start.sh)
set -uo pipefail
cd "$(dirname "$0")/.."
log=telmore/target/start.log
mkdir -p telmore/target
mvn -B test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false -DredirectTestOutputToFile=false \
  -Dstart.deeplink="${1:-}" -Dstart.activity="${START_ACTIVITY:-}" \
  -Dstart.screenshot="$PWD/telmore/target/start/screen.png" > "$log" 2>&1
status=$?
grep -E '^(application|backend|activity|then|text|screenshot|not in the build|not created yet|no activity)|Tests run:|ERROR' "$log" | head -200
exit $status
