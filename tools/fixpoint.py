"""Finds the files of src/main/java that compile (with stubs/ and the R classes of a prior `mvn compile`):
compiles all, leaves out each file with an error, again until none fails; writes build-excludes.txt.
usage: python3 tools/fixpoint.py .   (logs: target/fixpoint/out/kt.log, javac.log)"""
import os, re, subprocess, shutil, sys
BASE = os.path.abspath(sys.argv[1])           # project dir
EXC = set(l.strip() for l in open(sys.argv[2]) if l.strip()) if len(sys.argv) > 2 and os.path.exists(sys.argv[2]) else set()
SRC = os.path.join(BASE, 'src/main/java')
allfiles = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs if f.endswith(('.kt', '.java')))
excluded = set(EXC)
W = os.path.join(BASE, 'target/fixpoint')
CPF = os.path.join(BASE, 'target/deps-classpath.txt')
if not os.path.exists(CPF):
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + CPF, '-Dmdep.includeScope=compile'], cwd=BASE, check=True)
cp = open(CPF).read().strip() + ':' + BASE + '/target/classes'
for rnd in range(40):
    if os.path.exists(W): shutil.rmtree(W)
    os.makedirs(W + '/src')
    inc = [f for f in allfiles if f not in excluded]
    for f in inc:
        os.makedirs(os.path.dirname(os.path.join(W, 'src', f)), exist_ok=True)
        shutil.copy(os.path.join(SRC, f), os.path.join(W, 'src', f))
    if os.path.isdir(BASE + '/stubs'):
        shutil.copytree(BASE + '/stubs', W + '/src', dirs_exist_ok=True, ignore=shutil.ignore_patterns('*.md'))
    srcs = [W + '/src', BASE + '/target/generated-sources/r']
    env = dict(os.environ, BASE=BASE)
    r = subprocess.run([os.path.join(BASE, 'tools/kotlinc.sh'), W + '/out'] + srcs, env=env, capture_output=True, text=True)
    log = open(W + '/out/kt.log').read()
    bad = set()
    for m in re.finditer(r'^(?:e: )?(?:file://)?\S*?fixpoint/src/([^:]+\.kt):\d+:\d+:? ', log, re.M):
        bad.add(m.group(1))
    if 'rc=0' not in r.stdout and not bad:
        print('kotlin failed without file errors'); print(log[-3000:]); sys.exit(1)
    if bad:
        print(f'round {rnd}: kotlin bad {len(bad)}', flush=True); excluded |= bad; continue
    javas = [os.path.join(dp, f) for s in srcs for dp, _, fs in os.walk(s) for f in fs if f.endswith('.java')]
    open(W + '/javas.txt', 'w').write('\n'.join(javas))
    os.makedirs(W + '/out/j', exist_ok=True)
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '--release', '17', '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-encoding', 'UTF-8',
                        '-cp', cp + ':' + W + '/out/kt', '-d', W + '/out/j', '@' + W + '/javas.txt'], capture_output=True, text=True)
    open(W + '/out/javac.log', 'w').write(r.stderr)
    bad = set(m.group(1) for m in re.finditer(r'^\S*?fixpoint/src/([^:]+\.java):\d+: error', r.stderr, re.M))
    if r.returncode != 0 and not bad:
        print('javac failed without file errors'); print(r.stderr[-3000:]); sys.exit(1)
    if bad:
        print(f'round {rnd}: java bad {len(bad)}', flush=True); excluded |= bad; continue
    print(f'fixed point after {rnd} rounds: {len(inc)} included, {len(excluded)} excluded'); break
open(os.path.join(BASE, 'build-excludes.txt'), 'w').write('\n'.join(sorted(excluded)) + '\n')

