/*
 * Declares an empty class, with no members, in the worker common domain package.
 */
package com.belvavia.app.worker.common.domain

class MyClass
