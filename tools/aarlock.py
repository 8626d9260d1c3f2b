#!/usr/bin/env python3
"""Gradle-like resolution of Android (AAR) dependencies for Maven.

Google's POMs mix types (AARs referenced as jar), use strict ranges like [1.2.0] and Maven Central
serves only part of Google's versions, so Maven's own transitive resolution fails. This walks the
POMs itself (highest version of each group:artifact wins, ranges taken at their lower bound,
dependencyManagement of a reached POM used as an upgrade-only constraint, Kotlin Multiplatform roots
replaced by their -android / -jvm variant) and prints a flat <dependencies> block in which every
Google/AndroidX artifact is declared with its real packaging and <exclusions>*:*</exclusions>.
Other artifacts (Kotlin, kotlinx, guava...) are printed without exclusions: Maven resolves them fine
(those that depend on a Google artifact get the exclusions too, as their POMs name it as a jar).
POMs are fetched with `mvn dependency:get` into ~/.m2.

usage: aarlock.py [--pom pom.xml] g:a:v [g:a:v ...]   (roots; a root's version is a floor, like a direct Gradle dep)
       with --pom the block between <!-- BEGIN aarlock --> and <!-- END aarlock --> in pom.xml is replaced
env:   PIN="g:a:v,g:a:v" forces versions (e.g. when the wanted one is not on Maven Central)
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser('~/.m2/repository')
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
GOOGLE = re.compile(r'^(androidx\.|com\.github\.bumptech\.|me\.relex|pl\.droidsonroids\.|com\.getkeepsafe\.|com\.google\.android\.|com\.airbnb\.android|com\.google\.dagger|com\.google\.firebase|com\.google\.android\.gms)')

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            q = {'alpha': -4, 'beta': -3, 'rc': -2}.get(re.sub(r'\d+', '', p).lower(), -1)
            n = re.sub(r'\D', '', p)
            out.append((q, int(n) if n else 0, p))
    while out and out[-1] == (2, 0, ''): out.pop()
    return out + [(1, 0, '')]   # a release sorts above its qualifiers (1.0 > 1.0-rc01)

def clean(v):
    v = (v or '').strip()
    if v[:1] in '[(':
        v = v[1:].split(',')[0].rstrip('])')
    return v

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(gav):
    g, a, v = gav
    if os.path.exists(pom_path(g, a, v)): return True
    r = subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                       capture_output=True, text=True)
    return r.returncode == 0 and os.path.exists(pom_path(g, a, v))

def read(gav):
    g, a, v = gav
    r = ET.parse(pom_path(g, a, v)).getroot()
    t = lambda e, n: (e.find('m:' + n, NS).text.strip() if e.find('m:' + n, NS) is not None and e.find('m:' + n, NS).text else '')
    pk = t(r, 'packaging') or 'jar'
    props = {'project.version': v, 'version': v, 'project.groupId': g, 'pom.version': v}
    pe = r.find('m:properties', NS)
    if pe is not None:
        for e in pe: props[e.tag.split('}')[1]] = (e.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    t0 = t
    t = lambda e, n: sub(t0(e, n))
    deps = []
    for d in r.findall('m:dependencies/m:dependency', NS):
        if t(d, 'scope') in ('test', 'provided', 'system') or t(d, 'optional') == 'true': continue
        deps.append((t(d, 'groupId'), t(d, 'artifactId'), clean(t(d, 'version'))))
    cons = [(t(d, 'groupId'), t(d, 'artifactId'), clean(t(d, 'version')))
            for d in r.findall('m:dependencyManagement/m:dependencies/m:dependency', NS)]
    return pk, deps, cons

def main(roots):
    pins = dict((p.rsplit(':', 1)[0], p.rsplit(':', 1)[1]) for p in os.environ.get('PIN', '').split(',') if p)
    best, info, cons, missing = {}, {}, {}, set()
    todo = []
    def want(g, a, v):
        ga = f'{g}:{a}'
        if ga in pins: v = pins[ga]
        if not v or '$' in v: return
        if ga not in best or vkey(v) > vkey(best[ga]):
            best[ga] = v; todo.append(ga)
    for r in roots:
        g, a, v = r.split(':'); want(g, a, v)
    while todo:
        batch = sorted(set(ga for ga in todo)); todo.clear()
        gavs = [tuple(ga.split(':')) + (best[ga],) for ga in batch]
        with ThreadPoolExecutor(8) as ex: ok = list(ex.map(fetch, gavs))
        for gav, good in zip(gavs, ok):
            ga = f'{gav[0]}:{gav[1]}'
            if best[ga] != gav[2]: continue
            if not good: missing.add(':'.join(gav)); continue
            pk, deps, cs = read(gav)
            info[ga] = (pk, deps)
            for d in deps: want(*d)
            for c in cs: cons.setdefault(f'{c[0]}:{c[1]}', []).append(c[2])
        for ga, vs in cons.items():     # upgrade-only constraints for artifacts already in the graph
            if ga in best:
                top = max(vs, key=vkey)
                if vkey(top) > vkey(best[ga]) and ga not in pins: best[ga] = top; todo.append(ga)
    # KMP roots: an artifact that depends on its own -android/-jvm variant is a pointer, not an artifact
    out = []
    for ga in sorted(best):
        g, a = ga.split(':'); v = best[ga]
        if ga not in info: continue
        pk, deps = info[ga]
        if any(d[0] == g and d[1] in (a + '-android', a + '-jvm') for d in deps): continue
        if pk not in ('aar', 'jar', 'bundle'): continue
        out.append((g, a, v, 'aar' if pk == 'aar' else 'jar', bool(GOOGLE.match(g)) or any(GOOGLE.match(d[0]) for d in deps)))
    lines = []
    print = lambda x: lines.append(x)
    for g, a, v, ty, ex in out:
        s = f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        if ty == 'aar': s += '<type>aar</type>'
        if ex: s += '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        print(s + '</dependency>')
    for m in sorted(missing): print(f'<!-- NOT ON MAVEN CENTRAL: {m} (pin another version with PIN=g:a:v) -->')
    text = '\n'.join('    ' + l for l in lines)
    if POM:
        src = open(POM).read()
        b, e = src.index('<!-- BEGIN aarlock -->'), src.index('<!-- END aarlock -->')
        open(POM, 'w').write(src[:b] + '<!-- BEGIN aarlock -->\n' + text + '\n    ' + src[e:])
    else:
        sys.stdout.write(text + '\n')
    if missing:
        sys.stderr.write('\n'.join(l for l in lines if 'NOT ON' in l) + '\n'); sys.exit(2)

POM = None
if __name__ == '__main__':
    args = sys.argv[1:]
    if args[:1] == ['--pom']: POM, args = args[1], args[2:]
    main(args)
