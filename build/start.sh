#!/bin/bash
# The README's start command: starts the program in Robolectric (see src/test/java/com/e247/telmore/ProgramStart.kt).
# Usage: bash build/start.sh [deep link URI]     (or START_ACTIVITY=class.Name bash build/start.sh)
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false -DredirectTestOutputToFile=false \
  -Dstart.deeplink="${1:-}" -Dstart.activity="${START_ACTIVITY:-}" \
  -Dstart.screenshot="$PWD/telmore/target/start/screen.png" \
  | grep -E '^(application|activity|then|text|screenshot|no activity):|ERROR|FAIL|Tests run' || true
test -f telmore/target/start/screen.png || ! grep -q 'android.intent.category.LAUNCHER' src/main/AndroidManifest.xml
