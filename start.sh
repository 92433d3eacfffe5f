#!/usr/bin/env bash
# The start: builds, then runs the app under Robolectric with the line console on stdin/stdout.
# Usage: ./start.sh [--responses <folder of response files for the server stand-in>]... (each folder adds its files)
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >&2
exec java ${JAVA_OPTS:-} -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" host.Start "$@"
