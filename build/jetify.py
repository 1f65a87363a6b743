#!/usr/bin/env python3
"""Points the support-library references of unpacked library classes at AndroidX, as Jetifier does
in a Gradle build (its mapping, for the classes these libraries use). Rewrites the UTF8 entries of
each class file's constant pool. Usage: jetify.py DIR (class files under DIR, in place)."""
import os, struct, sys

MAP = [  # Jetifier's mapping (longest first)
    (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
    (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
    (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/NestedScrolling', b'androidx/core/view/NestedScrolling'),
    (b'android/support/v4/view/ScrollingView', b'androidx/core/view/ScrollingView'),
    (b'android/support/v4/view/ViewCompat', b'androidx/core/view/ViewCompat'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    n = struct.unpack('>H', data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < n:
        tag = data[pos]
        if tag == 1:
            ln = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + ln]
            t = s
            for a, b in MAP:
                t = t.replace(a, b)
            if t != s:
                changed = True
            out.append(bytes([1]) + struct.pack('>H', len(t)) + t)
            pos += 3 + ln
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b''.join(out) if changed else None


def main(root):
    left = set()
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith('.class'):
                continue
            p = os.path.join(d, f)
            with open(p, 'rb') as fh:
                data = fh.read()
            if b'android/support/' not in data:
                continue
            new = jetify(data)
            if new is not None:
                with open(p, 'wb') as fh:
                    fh.write(new)
                data = new
            if b'android/support/' in data and not p.startswith(os.path.join(root, 'android')):
                left.add(os.path.relpath(p, root))
    for p in sorted(left):
        print('jetify: support references left in', p)


if __name__ == '__main__':
    main(sys.argv[1])
