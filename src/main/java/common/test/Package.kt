/*
 * Declares the common.test package with one empty, no-argument top-level function.
 */
package common.test

fun functionFromCommonTest() {
}
