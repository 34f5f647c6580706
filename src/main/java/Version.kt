/**
 * Central version constants that the Ktor, jOOQ and Kotlin test coordinates are built from.
 */
object Version {
    const val Kotlin = "1.3.40"
    const val MySqlConnector = "8.0.16"
    const val Jooq = "3.11.11"
    const val Ktor = "1.2.1"
}
