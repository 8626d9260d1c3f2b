#!/bin/bash
# usage: kotlinc.sh <outdir> <srcdir...>: the Kotlin compiler (with the serialization plugin) over the dirs, as the pom runs it; log in <outdir>/kt.log
R=~/.m2/repository
KCP=$R/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.4.21/kotlin-compiler-embeddable-2.4.21.jar:$R/org/jetbrains/kotlin/kotlin-stdlib/2.4.21/kotlin-stdlib-2.4.21.jar:$R/org/jetbrains/kotlin/kotlin-script-runtime/2.4.21/kotlin-script-runtime-2.4.21.jar:$R/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$R/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.4.21/kotlin-daemon-embeddable-2.4.21.jar:$R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$R/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$R/org/jetbrains/kotlin/kotlin-build-tools-api/2.4.21/kotlin-build-tools-api-2.4.21.jar:$R/org/jetbrains/annotations/13.0/annotations-13.0.jar
PLUG=$R/org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/2.4.21/kotlin-serialization-compiler-plugin-embeddable-2.4.21.jar
CP=$(cat $BASE/target/deps-classpath.txt):$BASE/target/classes
OUT=$1; shift
rm -rf $OUT; mkdir -p $OUT/kt $OUT/j
java -Xmx3g -cp $KCP org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -Xplugin=$PLUG -jvm-target 17 -no-stdlib -no-reflect -nowarn -Xskip-prerelease-check -cp $CP -d $OUT/kt "$@" > $OUT/kt.log 2>&1
echo "kotlinc rc=$?"
