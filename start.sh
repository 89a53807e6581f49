#!/usr/bin/env bash
# The app's start (see README): builds, then runs the app in Robolectric and plays the actions of
# the file given as the first argument, or of standard input.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/start.classpath -Dmdep.includeScope=test </dev/null >&2
exec java -Xmx3g -cp "target/test-classes:target/classes:$(cat target/start.classpath)" com.zenrolio.start.Start "$@"
