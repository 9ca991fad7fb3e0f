// The Android build steps that Maven has no plugin for, run at generate-sources:
// unpacks each AAR once, puts its classes.jar on the class paths, merges the manifests as AGP would,
// runs Debian's aapt for R and the resource apk, and writes Robolectric's test_config.properties.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def aars = new File(target, "aars")
def framework = project.properties["android.framework"]
def appPackage = project.properties["android.package"]

// an artifact handler of our own: the shared "aar" one stays as it is
def classesHandler = new DefaultArtifactHandler("aar")
classesHandler.extension = "aar"
classesHandler.language = "java"
classesHandler.addedToClasspath = true

def frameworkAttrs = null
def knownAttrs = {
    if (frameworkAttrs == null) {
        def out = ["aapt", "dump", "resources", framework].execute().text
        frameworkAttrs = (out =~ /android:attr\/([A-Za-z0-9_]+)/).collect { it[1] } as Set
    }
    frameworkAttrs
}

def cleanRes = { File from, File to ->
    from.eachDir { dir ->
        def v = (dir.name =~ /-v(\d+)$/)
        if (v.find() && (v.group(1) as int) > 29) return
        def outDir = new File(to, dir.name)
        outDir.mkdirs()
        dir.eachFile { f ->
            def o = new File(outDir, f.name)
            if (!f.name.endsWith(".xml")) { o.bytes = f.bytes; return }
            def text = f.getText("UTF-8")
            text = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/\s+android:([A-Za-z0-9_]+)="[^"]*"/) { all, name -> name in knownAttrs() ? all : "" }
            text = text.replaceAll(/(?s)<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>.*?<\/item>/) { all, name -> name in knownAttrs() ? all : "" }
            text = text.replaceAll(/<item\s+name="android:([A-Za-z0-9_]+)"[^>]*\/>/) { all, name -> name in knownAttrs() ? all : "" }
            text = text.replaceAll(/<attr\s+name="android:([A-Za-z0-9_]+)"[^>]*\/>/) { all, name -> name in knownAttrs() ? all : "" }
            o.setText(text, "UTF-8")
        }
    }
}

def libraries = []   // [dir, package]
def extraJars = []
project.artifacts.each { a ->
    if (a.type != "aar") return
    def dir = new File(aars, "${a.groupId}-${a.artifactId}-${a.version}")
    def done = new File(dir, ".done")
    if (!done.exists()) {
        ant.delete(dir: dir, quiet: true)
        ant.unzip(src: a.file, dest: dir)
        def res = new File(dir, "res")
        if (res.isDirectory()) cleanRes(res, new File(dir, "res-clean"))
        done.text = ""
    }
    def classes = new File(dir, "classes.jar")
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = classesHandler
    }
    def libs = new File(dir, "libs")
    if (libs.isDirectory()) libs.eachFileMatch(~/.*\.jar/) { extraJars << [a, it] }
    def manifest = new File(dir, "AndroidManifest.xml")
    def pkg = manifest.exists() ? new groovy.xml.XmlSlurper().parse(manifest).@package.text() : ""
    libraries << [dir, pkg]
}
extraJars.each { pair ->
    def (a, jar) = pair
    def extra = new DefaultArtifact(a.groupId, a.artifactId + "-" + jar.name - ".jar", a.version, a.scope, "jar", null, classesHandler)
    extra.file = jar
    project.artifacts.add(extra)
}

// merged manifest: the app's, plus each library's application children and uses-permission
def merged = new File(target, "android/AndroidManifest.xml")
merged.parentFile.mkdirs()
def appManifest = new File(base, "src/main/AndroidManifest.xml").getText("UTF-8")
def appChildren = new StringBuilder()
def permissions = new StringBuilder()
def seenPermissions = [] as Set
(appManifest =~ /<uses-permission[^>]*android:name="([^"]+)"/).each { seenPermissions << it[1] }
libraries.each { lib ->
    def f = new File(lib[0], "AndroidManifest.xml")
    if (!f.exists()) return
    def text = f.getText("UTF-8").replace('${applicationId}', appPackage)
    def app = (text =~ /(?s)<application[^>]*?(?:\/>|>(.*?)<\/application>)/)
    if (app.find() && app.group(1)) appChildren << app.group(1) << "\n"
    (text =~ /(?s)<uses-permission[^>]*?android:name="([^"]+)"[^>]*?\/>/).each {
        if (seenPermissions.add(it[1])) permissions << "    <uses-permission android:name=\"${it[1]}\"/>\n"
    }
}
// components of the same name are merged into one, their children (meta-data) joined, as AGP does;
// a component the app declares itself (InitializationProvider) takes the libraries' children too
def componentPattern = /(?s)<(provider|service|receiver|activity)\b([^>]*?)(?:\/>|>(.*?)<\/\1>)/
def components = new LinkedHashMap()
def rest = appChildren.toString().replaceAll(/(?s)<!--.*?-->/, "").replaceAll(componentPattern) { all, tag, attrs, inner ->
    def name = (attrs =~ /android:name="([^"]+)"/)[0][1]
    def c = components[name]
    if (c == null) components[name] = c = [tag: tag, attrs: attrs, inner: [:]]
    (inner ?: "").findAll(/(?s)<meta-data\b[^>]*?\/>|<intent-filter\b.*?<\/intent-filter>/).each { child ->
        def key = (child =~ /android:name="([^"]+)"/).find() ? (child =~ /android:name="([^"]+)"/)[0][1] : child
        c.inner[key] = child
    }
    ""
}
def appText = appManifest
def children = new StringBuilder(rest)
components.each { name, c ->
    def inner = c.inner.values().join("\n")
    def own = java.util.regex.Pattern.compile("(<(provider|service|receiver|activity)[^>]*?android:name=\"" + java.util.regex.Pattern.quote(name) + "\"[^>]*?>)")
    def m = own.matcher(appText)
    if (m.find()) {
        appText = appText.substring(0, m.end()) + "\n" + inner + appText.substring(m.end())
    } else {
        children << "<${c.tag}${c.attrs}>${inner}</${c.tag}>\n"
    }
}
children = children.toString().replaceAll(/\s+tools:[A-Za-z]+="[^"]*"/, "")
def mergedText = appText
        .replaceAll(/\s+tools:[A-Za-z]+="[^"]*"/, "")
        .replaceFirst(/(<application[^>]*>)/) { all -> all[0] + "\n" + children }
        .replaceFirst(/(<application)/) { all -> permissions.toString() + "    " + all[0] }
if (!mergedText.contains("xmlns:tools") && children.contains("tools:")) mergedText = mergedText.replaceFirst("<manifest ", "<manifest xmlns:tools=\"http://schemas.android.com/tools\" ")
merged.setText(mergedText, "UTF-8")

// assets: the app's and the libraries' in one folder
def assets = new File(target, "android/assets")
ant.delete(dir: assets, quiet: true)
assets.mkdirs()
([new File(base, "src/main/assets")] + libraries.collect { new File(it[0], "assets") }).each { src ->
    if (src.isDirectory()) ant.copy(todir: assets) { fileset(dir: src) }
}

def gen = new File(target, "generated-sources/r")
ant.delete(dir: gen, quiet: true)
gen.mkdirs()
def symbols = new File(target, "android/symbols")
symbols.mkdirs()
def apk = new File(target, "android/resources.ap_")
def cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", merged.path, "-I", framework, "-J", gen.path, "-F", apk.path,
           "--extra-packages", project.properties["android.extraPackages"],
           "--output-text-symbols", symbols.path]
if (new File(base, "src/main/res").isDirectory()) cmd += ["-S", new File(base, "src/main/res").path]
libraries.each { def r = new File(it[0], "res-clean"); if (r.isDirectory()) cmd += ["-S", r.path] }
cmd += ["-A", assets.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// each library's R class, with the values of the merged R.txt
def values = [:]
new File(symbols, "R.txt").eachLine { line ->
    def p = line.split(" ", 4)
    values[p[1] + " " + p[2]] = [p[0], p[3]]
}
def written = [appPackage] as Set
written.addAll(project.properties["android.extraPackages"].split(":"))
libraries.each { lib ->
    def rtxt = new File(lib[0], "R.txt")
    if (!lib[1] || !rtxt.exists() || !written.add(lib[1])) return
    def types = [:].withDefault { new StringBuilder() }
    rtxt.eachLine { line ->
        def p = line.split(" ", 4)
        if (p.length < 4) return
        def v = values[p[1] + " " + p[2]]
        if (v == null) return
        types[p[1]] << "    public static ${v[0]} ${p[2]} = ${v[1]};\n"
    }
    def src = new StringBuilder("package ${lib[1]};\n\npublic final class R {\n")
    types.each { type, body -> src << "  public static final class ${type} {\n${body}  }\n" }
    src << "}\n"
    def out = new File(gen, lib[1].replace('.', '/') + "/R.java")
    out.parentFile.mkdirs()
    out.text = src.toString()
}

// Robolectric finds the manifest and resources here
def config = new File(project.build.testOutputDirectory, "com/android/tools/test_config.properties")
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${merged.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=${appPackage}\n"
