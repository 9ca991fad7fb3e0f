package stub.backend

/** One stub backend for the whole test run; the app's base-URL setting points at it. */
object SharedBackend {
    val server: StubBackend by lazy {
        StubBackend().apply {
            start()
            System.setProperty("app.baseUrl", baseUrl)
        }
    }
}
