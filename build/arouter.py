#!/usr/bin/env python3
"""Registers the app's ARouter route tables as ARouter's build tools would.

The first commit has the Group and Providers tables (com.alibaba.android.arouter.routes) that
arouter-compiler writes, but no Root table, and no build plugin runs here. This step:
1. writes the Group table arouter-compiler makes for each group of @Route classes in the build that
   no Group table of the first commit holds (ARouter$$Group$$<group>), and the one it writes beside
   a Providers table for a group no other table holds; ARouter$$Root$$app, the Root
   table: each group mapped to its table, and ARouter$$Providers$$app, the provider index it makes
   for the PROVIDER routes of those tables that no Providers table lists (generated sources);
2. does what the arouter-register plugin does: puts a register("<table class>") call for each Root,
   Providers and Interceptors table (the app's and the libraries') into LogisticsCenter.loadRouterMap()
   (the unpacked class file), so ARouter.init loads them without scanning dex files.
Usage: arouter.py BUILD_SRC GENERATED_SRC CLASSES"""
import os, re, struct, sys

PKG = 'com.alibaba.android.arouter.routes'
LC = 'com/alibaba/android/arouter/core/LogisticsCenter.class'


def tables(src):
    d = os.path.join(src, *PKG.split('.'))
    names = sorted(f[:-5] for f in os.listdir(d) if f.endswith('.java')) if os.path.isdir(d) else []
    groups = {}
    for n in names:
        if n.startswith('ARouter$$Group$$'):
            text = open(os.path.join(d, n + '.java'), encoding='utf-8').read()
            for g in set(re.findall(r'RouteMeta\.build\([^;]*?,\s*"[^"]*",\s*"([^"]+)"', text)):
                groups[g] = n
    return names, groups


def source(src, fqn):
    for ext in ('.java', '.kt'):
        f = os.path.join(src, *fqn.split('.')) + ext
        if os.path.isfile(f):
            return open(f, encoding='utf-8').read()
    return None


def provider_keys(src, fqn):
    """The keys arouter-compiler gives a provider: each direct super-interface that is a provider
    interface, or the class itself where it implements IProvider directly."""
    text = source(src, fqn)
    if text is None:
        return []
    simple = fqn.rsplit('.', 1)[-1]
    m = re.search(r'class\s+' + re.escape(simple) + r'\b[^{]*?(?:implements|:)\s*([^{]+)', text)
    if not m:
        return []
    pkg = fqn.rsplit('.', 1)[0]
    imports = dict((i.rsplit('.', 1)[-1], i) for i in re.findall(r'^import\s+([\w.]+)', text, re.M))
    keys = []
    for st in re.split(r',', re.sub(r'\([^)]*\)', '', m.group(1))):
        st = st.strip().split('<')[0].strip()
        if not st:
            continue
        if st == 'IProvider':
            keys.append(fqn)
            continue
        full = imports.get(st, st if '.' in st else pkg + '.' + st)
        s = source(src, full)
        if s and re.search(r'\binterface\s+' + re.escape(st.rsplit('.', 1)[-1]) + r'\b', s):
            keys.append(full)
    return keys


def routed(src, groups):
    """The @Route classes in the build whose group no Group table holds, by group: (path, class, type)."""
    found = {}
    for root, _, files in os.walk(src):
        for f in sorted(files):
            if not f.endswith(('.java', '.kt')):
                continue
            text = open(os.path.join(root, f), encoding='utf-8').read()
            m = re.search(r'@Route\(\s*path\s*=\s*"(/([^/"]+)/[^"]+)"[^)]*\)\s*(?:public\s+)?(?:final\s+|open\s+)?class\s+(\w+)([^{]*)', text)
            pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
            if not m or not pkg or m.group(2) in groups:
                continue
            head = m.group(4)
            kind = 'ACTIVITY' if re.search(r'Activity\b', head) else 'FRAGMENT' if re.search(r'Fragment\b', head) else 'PROVIDER'
            found.setdefault(m.group(2), []).append((m.group(1), pkg.group(1) + '.' + m.group(3), kind))
    return found


def write_groups(gen, found):
    d = os.path.join(gen, *PKG.split('.'))
    os.makedirs(d, exist_ok=True)
    for f in os.listdir(d):  # the tables of an earlier build whose classes may have left it
        if f.startswith('ARouter$$Group$$'):
            os.remove(os.path.join(d, f))
    names = {}
    for g, routes in sorted(found.items()):
        n = 'ARouter$$Group$$' + g
        rows = ''.join(f'    atlas.put("{path}", RouteMeta.build(RouteType.{kind}, {cls}.class, "{path}", "{g}", null, -1, -2147483648));\n'
                       for path, cls, kind in routes)
        open(os.path.join(d, n + '.java'), 'w').write(
            f'package {PKG};\n\n'
            'import com.alibaba.android.arouter.facade.enums.RouteType;\n'
            'import com.alibaba.android.arouter.facade.model.RouteMeta;\n\n'
            '// Written by build/arouter.py: the Group table of the @Route classes of this group.\n'
            f'public class {n} implements com.alibaba.android.arouter.facade.template.IRouteGroup {{\n'
            '  @Override\n'
            '  public void loadInto(java.util.Map<String, RouteMeta> atlas) {\n'
            f'{rows}  }}\n}}\n')
        names[g] = n
    return names


def write_providers(src, gen, names, found):
    """The Providers table arouter-compiler writes beside a Group table: the PROVIDER routes of the
    Group tables in the build that no Providers table of the first commit lists."""
    d = os.path.join(src, *PKG.split('.'))
    listed, rows = set(), []
    for n in names:
        text = open(os.path.join(d, n + '.java'), encoding='utf-8').read()
        if n.startswith('ARouter$$Providers$$'):
            listed.update(re.findall(r'providers\.put\("([^"]+)"', text))
    for path, cls, kind in sorted(r for routes in found.values() for r in routes if r[2] == 'PROVIDER'):
        for key in provider_keys(src, cls):
            if key not in listed:
                listed.add(key)
                rows.append(f'    providers.put("{key}", RouteMeta.build(RouteType.PROVIDER, {cls}.class, "{path}", "{path.split("/")[1]}", null, -1, -2147483648));\n')
    for n in names:
        if not n.startswith('ARouter$$Group$$'):
            continue
        text = open(os.path.join(d, n + '.java'), encoding='utf-8').read()
        imports = dict((i.rsplit('.', 1)[-1], i) for i in re.findall(r'^import\s+([\w.]+);', text, re.M))
        # The provider's path is its key in the Group table, which ARouter's lookup by path uses.
        for path, cls, rest in re.findall(r'atlas\.put\("([^"]+)",\s*RouteMeta\.build\(RouteType\.PROVIDER,\s*(\w+)\.class,\s*"[^"]*",([^;]*\))\);', text):
            full = imports.get(cls, PKG + '.' + cls)
            for key in provider_keys(src, full):
                if key not in listed:
                    listed.add(key)
                    rows.append(f'    providers.put("{key}", RouteMeta.build(RouteType.PROVIDER, {full}.class, "{path}",{rest});\n')
    out = os.path.join(gen, *PKG.split('.'), 'ARouter$$Providers$$app.java')
    open(out, 'w').write(
        f'package {PKG};\n\n'
        'import com.alibaba.android.arouter.facade.enums.RouteType;\n'
        'import com.alibaba.android.arouter.facade.model.RouteMeta;\n\n'
        '// Written by build/arouter.py: the provider index of the Group tables\' providers.\n'
        'public class ARouter$$Providers$$app implements com.alibaba.android.arouter.facade.template.IProviderGroup {\n'
        '  @Override\n'
        '  public void loadInto(java.util.Map<String, RouteMeta> providers) {\n'
        f'{"".join(rows)}  }}\n}}\n')


def write_provider_groups(src, gen, names, groups):
    """The Group table of each group that only a Providers table names: its provider routes, by
    path, as arouter-compiler writes them beside the Providers table (a provider looked up by
    interface is completed through its group)."""
    d = os.path.join(src, *PKG.split('.'))
    rows = {}
    for n in names:
        if not n.startswith('ARouter$$Providers$$'):
            continue
        text = open(os.path.join(d, n + '.java'), encoding='utf-8').read()
        imports = dict((i.rsplit('.', 1)[-1], i) for i in re.findall(r'^import\s+([\w.]+);', text, re.M))
        for cls, path, group, rest in re.findall(r'providers\.put\("[^"]+",\s*RouteMeta\.build\(RouteType\.PROVIDER,\s*([\w.]+)\.class,\s*"([^"]+)",\s*"([^"]+)"([^;]*\))\);', text):
            if group not in groups:  # no Group table of the first commit nor of an @Route class
                full = imports.get(cls, cls if '.' in cls else PKG + '.' + cls)
                rows.setdefault(group, {})[path] = f'    atlas.put("{path}", RouteMeta.build(RouteType.PROVIDER, {full}.class, "{path}", "{group}"{rest});\n'
    out = os.path.join(gen, *PKG.split('.'))
    os.makedirs(out, exist_ok=True)
    for group, r in rows.items():
        name = 'ARouter$$Group$$' + group
        open(os.path.join(out, name + '.java'), 'w').write(
            f'package {PKG};\n\n'
            'import com.alibaba.android.arouter.facade.enums.RouteType;\n'
            'import com.alibaba.android.arouter.facade.model.RouteMeta;\n\n'
            '// Written by build/arouter.py: the Group table of a Providers table\'s group.\n'
            f'public class {name} implements com.alibaba.android.arouter.facade.template.IRouteGroup {{\n'
            '  @Override\n'
            '  public void loadInto(java.util.Map<String, RouteMeta> atlas) {\n'
            f'{"".join(r[k] for k in sorted(r))}  }}\n}}\n')
        groups[group] = name


def write_root(gen, groups):
    d = os.path.join(gen, *PKG.split('.'))
    os.makedirs(d, exist_ok=True)
    lines = ''.join(f'    routes.put("{g}", {c}.class);\n' for g, c in sorted(groups.items()))
    open(os.path.join(d, 'ARouter$$Root$$app.java'), 'w').write(
        f'package {PKG};\n\n'
        '// Written by build/arouter.py: the Root table of the Group tables in the build.\n'
        'public class ARouter$$Root$$app implements com.alibaba.android.arouter.facade.template.IRouteRoot {\n'
        '  @Override\n'
        '  public void loadInto(java.util.Map<String, Class<? extends com.alibaba.android.arouter.facade.template.IRouteGroup>> routes) {\n'
        f'{lines}  }}\n}}\n')


SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def inject(path, classes):
    data = open(path, 'rb').read()
    count = struct.unpack('>H', data[8:10])[0]
    pos, i, utf8 = 10, 1, {}
    while i < count:
        tag = data[pos]
        if tag == 1:
            ln = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            utf8[i] = data[pos + 3:pos + 3 + ln].decode('utf-8', 'replace')
            pos += 3 + ln
        else:
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    pool_end = pos
    this_class = struct.unpack('>H', data[pool_end + 2:pool_end + 4])[0]
    new, nxt = [], count

    def add(entry):
        nonlocal nxt
        new.append(entry)
        nxt += 1
        return nxt - 1

    def add_utf8(s):
        b = s.encode()
        return add(b'\x01' + struct.pack('>H', len(b)) + b)

    name_i = add_utf8('register')
    desc_i = add_utf8('(Ljava/lang/String;)V')
    nat_i = add(b'\x0c' + struct.pack('>HH', name_i, desc_i))
    mref_i = add(b'\x0a' + struct.pack('>HH', this_class, nat_i))
    calls = b''
    for c in classes:
        s_i = add(b'\x08' + struct.pack('>H', add_utf8(c)))
        calls += b'\x13' + struct.pack('>H', s_i) + b'\xb8' + struct.pack('>H', mref_i)  # ldc_w, invokestatic
    head = data[:8] + struct.pack('>H', nxt) + data[10:pool_end] + b''.join(new)
    rest = data[pool_end:]
    # rest: access, this, super, interfaces, fields, methods, attributes
    p = 6
    n_if = struct.unpack('>H', rest[p:p + 2])[0]
    p += 2 + 2 * n_if

    def skip_members(p):
        n = struct.unpack('>H', rest[p:p + 2])[0]
        p += 2
        spans = []
        for _ in range(n):
            start = p
            p += 6
            na = struct.unpack('>H', rest[p:p + 2])[0]
            p += 2
            for _ in range(na):
                p += 6 + struct.unpack('>I', rest[p + 2:p + 6])[0]
            spans.append((start, p))
        return p, spans

    p, _ = skip_members(p)
    _, methods = skip_members(p)
    for start, end in methods:
        name = utf8[struct.unpack('>H', rest[start + 2:start + 4])[0]]
        desc = utf8[struct.unpack('>H', rest[start + 4:start + 6])[0]]
        if name != 'loadRouterMap' or desc != '()V':
            continue
        q = start + 8
        for _ in range(struct.unpack('>H', rest[start + 6:start + 8])[0]):
            alen = struct.unpack('>I', rest[q + 2:q + 6])[0]
            if utf8[struct.unpack('>H', rest[q:q + 2])[0]] == 'Code':
                body = rest[q + 6:q + 6 + alen]
                max_stack, max_locals, clen = struct.unpack('>HHI', body[:8])
                code = body[8:8 + clen]
                if code[-1:] != b'\xb1' or b'\xb8' in code:
                    sys.exit('arouter.py: loadRouterMap is not the plain method this step expects')
                code = code[:-1] + calls + b'\xb1'
                tail = body[8 + clen:]
                nb = struct.pack('>HHI', max(max_stack, 1), max_locals, len(code)) + code + tail
                attr = rest[q:q + 2] + struct.pack('>I', len(nb)) + nb
                rest = rest[:q] + attr + rest[q + 6 + alen:]
                open(path, 'wb').write(head + rest)
                return
            q += 6 + alen
    sys.exit('arouter.py: LogisticsCenter.loadRouterMap not found')


def main(src, gen, classes):
    names, groups = tables(src)
    # A group with a table in the first commit gets none written, whether or not that table builds yet.
    found = routed(src, tables('src/main/java')[1])
    groups.update(write_groups(gen, found))
    write_provider_groups(src, gen, names, groups)
    write_root(gen, groups)
    write_providers(src, gen, names, found)
    d = os.path.join(classes, *PKG.split('.'))  # the libraries' tables, as the plugin finds them in jars
    libs = [f[:-6] for f in os.listdir(d) if f.endswith('.class')] if os.path.isdir(d) else []
    regs = [f'{PKG}.{n}' for n in sorted(set(names + libs + ['ARouter$$Root$$app', 'ARouter$$Providers$$app']))
            if n.startswith(('ARouter$$Root$$', 'ARouter$$Providers$$', 'ARouter$$Interceptors$$'))]
    inject(os.path.join(classes, LC), regs)


if __name__ == '__main__':
    main(*sys.argv[1:4])
