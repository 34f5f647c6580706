/*
 * Builds Maven coordinate strings for the build's libraries on Gradle's dependency scope, taking
 * some versions from Version and fixing others inline. The implementations and testImplementations
 * bundles register them through private helpers that add to configurations by name.
 */
import org.gradle.kotlin.dsl.DependencyHandlerScope
import org.gradle.kotlin.dsl.kotlin

val DependencyHandlerScope.jodaTime: String get() = "joda-time:joda-time:2.10.2"
val DependencyHandlerScope.logback: String get() = "ch.qos.logback:logback-classic:1.3.0-alpha4"
val DependencyHandlerScope.classGraph: String get() = "io.github.classgraph:classgraph:4.8.41"

/**
 * The module follows a ktor- prefix, so ktor("server-core") yields io.ktor:ktor-server-core:1.2.1.
 */
fun DependencyHandlerScope.ktor(module: String): String = "io.ktor:ktor-$module:${Version.Ktor}"

/**
 * Unlike ktor, the module is the whole artifact id, so jooq("jooq") yields org.jooq:jooq:3.11.11.
 */
fun DependencyHandlerScope.jooq(module: String): String = "org.jooq:$module:${Version.Jooq}"

fun DependencyHandlerScope.coroutines(module: String): String = "org.jetbrains.kotlinx:kotlinx-coroutines-$module:1.2.1"

fun DependencyHandlerScope.koin(module: String): String = "org.koin:koin-$module:2.0.1"

fun DependencyHandlerScope.implementations() {
    implementation(kotlin("stdlib"))
    implementation(coroutines("core"))
    implementation("org.jetbrains.kotlinx:kotlinx-serialization-runtime:0.11.0")
}

fun DependencyHandlerScope.jupiterTestRunner() {
    testImplementation("org.junit.jupiter:junit-jupiter-engine:5.4.2")
    testImplementation("org.junit.jupiter:junit-jupiter-api:5.4.2")
}

fun DependencyHandlerScope.testImplementations() {
    testImplementation("org.jetbrains.kotlin:kotlin-test:${Version.Kotlin}")
    testImplementation("org.jetbrains.kotlin:kotlin-test-junit5:${Version.Kotlin}")
    testImplementation(coroutines("test"))
}

/**
 * The configuration is looked up by name, so a calling project must already define it.
 */
private fun DependencyHandlerScope.implementation(dependencyNotation: Any) {
    add("implementation", dependencyNotation)
}

private fun DependencyHandlerScope.testImplementation(dependencyNotation: Any) {
    add("testImplementation", dependencyNotation)
}
