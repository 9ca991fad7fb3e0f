package com.obvalio.app.android.testing

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import stub.backend.SharedBackend

/**
 * Runs a test with the app started as Android starts it: the stub backend is up and the app's base-URL setting points
 * at it, then the manifest's content providers (androidx.startup's InitializationProvider, hence Koin; Firebase; Compose
 * resources) are created before MyApp.onCreate. The backend is shared by the runner and the test, so its package is
 * loaded outside the sandbox.
 */
class AppRunner(testClass: Class<*>) : SharedSandboxRunner(testClass) {

    private var loader: ClassLoader? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        loader = (sandbox as AndroidSandbox).robolectricClassLoader
        // Each test starts a new application: androidx.startup and Koin start again with it.
        loader!!.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        stopKoin()
        val environment = sandbox.testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        stopKoin()
        super.finallyAfterTest(method)
    }

    private fun stopKoin() {
        loader?.loadClass("org.koin.core.context.GlobalContext")?.let { context ->
            context.getMethod("stopKoin").invoke(context.getField("INSTANCE").get(null))
        }
    }
}

/**
 * Robolectric with the stub backend's package loaded outside the sandbox. Robolectric reuses one sandbox for every test
 * class of a JVM, so every Robolectric test runs with this loading, or the app's tests would find a sandbox whose copy of
 * the shared backend is not the one the app was pointed at.
 */
open class SharedSandboxRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stub.backend")
            .build()

    /** The app's base-URL setting points at the shared backend before any test can read it. */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        SharedBackend.server
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
