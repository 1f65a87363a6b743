#!/usr/bin/env python3
"""Brings files or folders of src/main/java into the build: takes them off pom.xml's exclude list.

  python3 build/include.py com/alnobex/daldario/SplashActivity.java app/util ...

A folder pattern that covers a path is split into its children, so the list stays folder by
folder where it can and names files only where it must. --list prints what is still left out.
"""
import os, re, sys

POM, SRC = 'pom.xml', 'src/main/java'
BEGIN, END = '<!-- excludes:begin -->', '<!-- excludes:end -->'


def load():
    s = open(POM).read()
    a, b = s.index(BEGIN) + len(BEGIN), s.index(END)
    pats = re.findall(r'<exclude>([^<]+)</exclude>', s[a:b])
    return s, a, b, pats


def save(s, a, b, pats):
    indent = '\n                    '
    body = ''.join(f'{indent}<exclude>{p}</exclude>' for p in sorted(set(pats))) + indent
    open(POM, 'w').write(s[:a] + body + s[b:])


def children(d):
    out = []
    for c in sorted(os.listdir(os.path.join(SRC, d))):
        rel = f'{d}/{c}' if d else c
        # Maven reads $$ in a pattern as $: a file name's $ is written as ? (any one character).
        out.append(rel + '/**' if os.path.isdir(os.path.join(SRC, rel)) else rel.replace('$', '?'))
    return out


def include(pats, t):
    t = t.strip('/').replace('$', '?')
    if t.startswith(SRC + '/'):
        t = t[len(SRC) + 1:]
    res = []
    for p in pats:
        base = p[:-3] if p.endswith('/**') else p
        if base == t or base.startswith(t + '/'):
            continue                      # the path itself, or inside it
        if p.endswith('/**') and t.startswith(base + '/'):
            res.extend(include(children(base), t))
            continue
        res.append(p)
    return res


def main():
    s, a, b, pats = load()
    if sys.argv[1:] == ['--list']:
        print('\n'.join(pats))
        return
    for t in sys.argv[1:]:
        pats = include(pats, t)
    save(s, a, b, pats)


if __name__ == '__main__':
    main()
