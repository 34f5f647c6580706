/*
 * Checks the dependency helpers on DependencyHandlerScope against a throwaway Gradle project.
 * Notation helpers are compared directly with coordinate strings. Registering helpers run through
 * declared, which applies the java plugin and then reads back what ended up in a named
 * configuration.
 */
import org.gradle.api.artifacts.UnknownConfigurationException
import org.gradle.kotlin.dsl.DependencyHandlerScope
import org.gradle.testfixtures.ProjectBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class DependenciesTest {
    /**
     * JUnit 4 builds a new instance for each test, so each test gets its own empty project.
     */
    private val project = ProjectBuilder.builder().build()
    private val scope = DependencyHandlerScope(project.dependencies)

    private fun declared(configuration: String, register: DependencyHandlerScope.() -> Unit) = with(project) {
        // Applying java creates implementation and testImplementation; without it getByName
        // throws.
        pluginManager.apply("java")
        scope.register()
        // A dependency with no version interpolates as "null", which is what the kotlin-stdlib
        // entry below expects.
        configurations.getByName(configuration).dependencies.map { "${it.group}:${it.name}:${it.version}" }
    }

    @Test
    fun notationsGiveTheirCoordinates() = assertEquals(listOf(
        "io.ktor:ktor-server-core:1.2.1",
        "org.jooq:jooq-codegen:3.11.11",
        "org.koin:koin-core:2.0.1",
        "joda-time:joda-time:2.10.2",
        "ch.qos.logback:logback-classic:1.3.0-alpha4",
        "io.github.classgraph:classgraph:4.8.41"
    ), with(scope) { listOf(ktor("server-core"), jooq("jooq-codegen"), koin("core"), jodaTime, logback, classGraph) })

    @Test
    fun implementationsDeclaresRuntimeLibraries() = assertEquals(listOf(
        "org.jetbrains.kotlin:kotlin-stdlib:null",
        "org.jetbrains.kotlinx:kotlinx-coroutines-core:1.2.1",
        "org.jetbrains.kotlinx:kotlinx-serialization-runtime:0.11.0"
    ), declared("implementation") { implementations() })

    @Test
    fun testGroupsDeclareTestLibraries() = assertEquals(listOf(
        "org.junit.jupiter:junit-jupiter-engine:5.4.2",
        "org.junit.jupiter:junit-jupiter-api:5.4.2",
        "org.jetbrains.kotlin:kotlin-test:1.3.40",
        "org.jetbrains.kotlin:kotlin-test-junit5:1.3.40",
        "org.jetbrains.kotlinx:kotlinx-coroutines-test:1.2.1"
    ), declared("testImplementation") { jupiterTestRunner(); testImplementations() })

    /**
     * The java plugin is never applied here, so the implementation configuration does not exist.
     */
    @Test(expected = UnknownConfigurationException::class)
    fun implementationsFailsWithoutTheConfiguration() = scope.implementations()
}
