#!/usr/bin/env python3
"""Flattens the dependency graph once, the way Gradle would, and prints the pom's <dependency> list.

Maven cannot walk this graph itself (AAR-only modules, multiplatform roots, strict ranges), so this reads each
module's Gradle module metadata (.module), takes the Android variant first, then jvm, follows available-at, lets
the highest version win (BOM and constraint versions apply to modules already in the graph) and falls back to the
POM where no .module exists. The repository URL comes from the environment (REPO_URL), never from this file.

usage: REPO_URL=... python3 tools/flatten_deps.py tools/deps.txt > target/deps.xml
deps.txt: one "group:artifact:version" a line; "test " before it marks a test root, "bom " a platform,
"pin " a version that wins whatever the graph asks, "jar " a root taken as its plain jar.
"""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = os.environ["REPO_URL"].rstrip("/")
CACHE = os.path.expanduser("~/.cache/flatten-deps")
# sqlite-bundled-android holds only Android natives; the JVM build runs under Robolectric
REPLACE = {"androidx.sqlite:sqlite-bundled-android": "androidx.sqlite:sqlite-bundled-jvm"}


def fetch(group, artifact, version, ext):
    path = f"{group.replace('.', '/')}/{artifact}/{version}/{artifact}-{version}.{ext}"
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() or None
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        data = b""
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data or None


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        out.append((1, int(p), "") if p.isdigit() else (0, 0, p))
    # a release sorts above its pre-releases
    return out + [(0.5, 0, "")]


def newest(a, b):
    if a is None or b is None:
        return a or b
    return max(a, b, key=vkey)


def clean_version(v):
    if isinstance(v, dict):
        v = v.get("strictly") or v.get("requires") or v.get("prefers")
    if v and v[0] in "[(":
        lo = v[1:-1].split(",")
        v = (lo[1] if v[-1] == "]" and len(lo) > 1 and lo[1] else lo[0]).strip()
    return v


def variant_score(attrs):
    usage = attrs.get("org.gradle.usage", "")
    if attrs.get("org.gradle.category", "library") not in ("library", "platform"):
        return -1
    if attrs.get("org.gradle.docstype") or "sources" in usage:
        return -1
    if "runtime" not in usage and "api" not in usage:
        return -1
    plat = attrs.get("org.jetbrains.kotlin.platform.type")
    env = attrs.get("org.gradle.jvm.environment")
    score = {"androidJvm": 40, "jvm": 30, None: 20}.get(plat, -100)
    if plat is None and env == "android":
        score += 5
    if env == "standard-jvm" and plat is None:
        score -= 1
    if plat == "jvm" and env == "android":
        score += 5
    if "runtime" in usage:
        score += 2
    bt = attrs.get("com.android.build.api.attributes.BuildTypeAttr")
    if bt and bt != "release":
        return -1
    return score


class Module:
    def __init__(self, ga, version):
        self.ga, self.version = ga, version
        self.deps, self.constraints, self.boms = [], [], []
        self.file_ext, self.artifact = "jar", ga.split(":")[1]


def load(ga, version, meta_cache={}):
    key = (ga, version)
    if key in meta_cache:
        return meta_cache[key]
    g, a = ga.split(":")
    m = Module(ga, version)
    raw = fetch(g, a, version, "module")
    if raw:
        meta = json.loads(raw)
        variants = [v for v in meta.get("variants", []) if variant_score(v.get("attributes", {})) >= 0]
        variants.sort(key=lambda v: -variant_score(v.get("attributes", {})))
        for best in variants:
            at = best.get("available-at")
            if not at:
                break
            # a platform that is not served (keight-core-android) falls back to the next variant
            if fetch(at["group"], at["module"], at["version"], "module") or fetch(at["group"], at["module"], at["version"], "pom"):
                m = load(f"{at['group']}:{at['module']}", at["version"])
                meta_cache[key] = m
                return m
        if variants:
            files = [f for f in best.get("files", []) if not f["name"].endswith(("-sources.jar", "-javadoc.jar"))]
            m.file_ext = None
            if files:
                ext = files[0]["url"].rsplit(".", 1)[1]
                # some variants name a file the registry does not serve: they only carry dependencies
                if fetch(g, a, version, ext + ".sha1"):
                    m.file_ext = ext
            versionless = []
            for d in best.get("dependencies", []):
                dga = f"{d['group']}:{d['module']}"
                dv = clean_version(d.get("version", {}))
                if d.get("attributes", {}).get("org.gradle.category") in ("platform", "enforced-platform"):
                    m.boms.append((dga, dv))
                elif dv:
                    m.deps.append((dga, dv))
                else:
                    versionless.append(dga)
            # a dependency without a version takes it from the platform (BOM) the module names
            for dga in versionless:
                for bga, bv in m.boms:
                    found = dict(load(bga, bv).constraints).get(dga)
                    if found:
                        m.deps.append((dga, found))
                        break
            for c in best.get("dependencyConstraints", []):
                cv = clean_version(c.get("version", {}))
                if cv:
                    m.constraints.append((f"{c['group']}:{c['module']}", cv))
        else:
            m.file_ext = None
    else:
        pom_deps(m, g, a, version)
    meta_cache[key] = m
    return m


NS = "{http://maven.apache.org/POM/4.0.0}"


def read_pom(g, a, v):
    raw = fetch(g, a, v, "pom")
    if not raw:
        return None
    root = ET.fromstring(raw)
    for el in root.iter():
        if el.tag.startswith(NS):
            el.tag = el.tag[len(NS):]
    props, managed = {}, {}
    parent = root.find("parent")
    if parent is not None:
        pg, pa, pv = (parent.findtext(x) for x in ("groupId", "artifactId", "version"))
        pp = read_pom(pg, pa, pv)
        if pp:
            props.update(pp["props"]); managed.update(pp["managed"])
        props["project.parent.version"] = pv
    group = root.findtext("groupId") or (parent.findtext("groupId") if parent is not None else g)
    version = root.findtext("version") or (parent.findtext("version") if parent is not None else v)
    props.update({"project.groupId": group, "project.version": version, "pom.version": version,
                  "project.artifactId": a, "version": version, "groupId": group})
    for p in root.findall("properties/*"):
        props[p.tag] = (p.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda mm: props.get(mm.group(1), mm.group(0)), s or "")
        return s.strip()
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = sub(d.findtext("groupId")), sub(d.findtext("artifactId")), sub(d.findtext("version"))
        if d.findtext("scope") == "import":
            bom = read_pom(dg, da, dv)
            if bom:
                for k, val in bom["managed"].items():
                    managed.setdefault(k, val)
        else:
            managed[f"{dg}:{da}"] = dv
    deps = []
    for d in root.findall("dependencies/dependency"):
        scope = d.findtext("scope") or "compile"
        if scope not in ("compile", "runtime") or (d.findtext("optional") or "").strip() == "true":
            continue
        dg, da = sub(d.findtext("groupId")), sub(d.findtext("artifactId"))
        dv = sub(d.findtext("version")) or managed.get(f"{dg}:{da}")
        if dv:
            deps.append((f"{dg}:{da}", clean_version(dv)))
    return {"props": props, "managed": managed, "deps": deps, "packaging": sub(root.findtext("packaging")) or "jar"}


def pom_deps(m, g, a, v):
    pom = read_pom(g, a, v)
    if not pom:
        m.file_ext = None
        print(f"missing: {g}:{a}:{v}", file=sys.stderr)
        return
    m.deps = pom["deps"]
    pk = pom["packaging"]
    m.file_ext = {"bundle": "jar", "pom": None, "aar": "aar"}.get(pk, "jar")
    if pk == "pom" or pk == "bundle":
        # some POMs say pom or bundle and still ship a jar or an aar
        for ext in ("aar", "jar"):
            if fetch(g, a, v, ext + ".sha1") or fetch(g, a, v, ext + ".md5"):
                m.file_ext = ext
                break


def resolve(roots, boms, pins):
    chosen = dict(pins)
    while True:
        constraints = {}
        for bga, bv in boms:
            for cga, cv in load(bga, bv).constraints:
                constraints[cga] = newest(constraints.get(cga), cv)
        seen, queue, wanted = set(), list(roots), {}
        for ga, v in roots:
            wanted[ga] = newest(wanted.get(ga), v)
        modules = {}
        while queue:
            ga, _ = queue.pop()
            ga = REPLACE.get(ga, ga)
            v = pins.get(ga) or newest(chosen.get(ga), wanted[ga])
            if (ga, v) in seen:
                continue
            seen.add((ga, v))
            m = load(ga, v)
            modules[ga] = (v, m)
            for bga, bv in m.boms:
                if (bga, bv) not in boms:
                    boms = boms + [(bga, bv)]
            for cga, cv in m.constraints:
                constraints[cga] = newest(constraints.get(cga), cv)
            for dga, dv in m.deps:
                dga = REPLACE.get(dga, dga)
                wanted[dga] = newest(wanted.get(dga), dv)
                queue.append((dga, dv))
        changed = False
        for ga in modules:
            v = pins.get(ga) or newest(newest(wanted.get(ga), constraints.get(ga)), chosen.get(ga))
            if chosen.get(ga) != v:
                chosen[ga] = v
                changed = True
        if not changed:
            return {ga: chosen[ga] for ga in modules}, boms


def main():
    roots, test_roots, boms, pins = [], [], [], {}
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        kind, _, coord = line.rpartition(" ")
        g, a, v = coord.split(":")
        if kind == "bom":
            boms.append((f"{g}:{a}", v))
        elif kind == "pin":
            pins[f"{g}:{a}"] = v
        elif kind == "test":
            test_roots.append((f"{g}:{a}", v))
        else:
            roots.append((f"{g}:{a}", v))
    main_set, boms2 = resolve(roots, boms, pins)
    all_set, _ = resolve(roots + test_roots, boms2, pins)
    best = {}
    for ga in sorted(all_set):
        m = load(ga, all_set[ga])
        if m.file_ext is None:
            continue
        # a module resolved through available-at is written under its real artifactId, once, at its highest version
        prev = best.get(m.ga)
        if prev is None or vkey(m.version) > vkey(prev[0].version):
            best[m.ga] = (m, ga in main_set or (prev is not None and prev[1]))
        elif ga in main_set:
            best[m.ga] = (prev[0], True)
    for real_ga, (m, in_main) in sorted(best.items()):
        g, a = real_ga.split(":")
        line = f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{m.version}</version>"
        if m.file_ext == "aar":
            line += "<type>aar</type>"
        if not in_main:
            line += "<scope>test</scope>"
        line += "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        print(line)

main()
