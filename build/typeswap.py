#!/usr/bin/env python3
"""Debian's aapt (aapt1) stops unless attr is the package's type 1, while the given R classes hold attrs as type 4
and anims as type 1. resources.sh links a copy of the res whose public.xml has the two types swapped; this swaps
them back in the resource APK (the table and every compiled XML) and in the R classes that aapt wrote.
Usage: typeswap.py RESOURCE_APK R_SOURCE_DIR"""
import glob, os, re, struct, sys, zipfile

A, B = 0x01, 0x04


def tid(t):
    return A + B - t if t in (A, B) else t


def rid(v):  # a resource id of the app's package
    return (v & 0xff00ffff) | (tid((v >> 16) & 0xff) << 16) if v >> 24 == 0x7f else v


def u32(b, o):
    return struct.unpack_from('<I', b, o)[0]


def fix(b, o):  # a 32-bit resource id at o
    struct.pack_into('<I', b, o, rid(u32(b, o)))


def value(b, o):  # a Res_value at o: references and attribute references carry ids
    if b[o + 3] in (0x01, 0x02, 0x07, 0x08):
        fix(b, o + 4)


def chunks(b, o, end):
    while o < end:
        typ, hsz, size = struct.unpack_from('<HHI', b, o)
        yield typ, o, hsz, size
        o += size


def table(b):
    for typ, p, hsz, size in chunks(b, struct.unpack_from('<H', b, 2)[0], len(b)):
        if typ != 0x0200 or u32(b, p + 8) != 0x7f:
            continue
        pool = p + u32(b, p + 268)  # type names: the name of type i is string i - 1
        offs = pool + struct.unpack_from('<H', b, pool + 2)[0]
        if u32(b, pool + 8) >= B:
            x, y = u32(b, offs + 4 * (A - 1)), u32(b, offs + 4 * (B - 1))
            struct.pack_into('<I', b, offs + 4 * (A - 1), y)
            struct.pack_into('<I', b, offs + 4 * (B - 1), x)
        for ctyp, c, chsz, csize in chunks(b, p + hsz, p + size):
            if ctyp in (0x0201, 0x0202):  # type, type spec
                b[c + 8] = tid(b[c + 8])
            if ctyp != 0x0201:
                continue
            count, start = u32(b, c + 12), u32(b, c + 16)
            for i in range(count):
                off = u32(b, c + chsz + 4 * i)
                if off == 0xffffffff:
                    continue
                e = c + start + off
                esize, flags = struct.unpack_from('<HH', b, e)
                if flags & 1:  # a bag: parent, then (attr id, value) pairs
                    fix(b, e + 8)
                    for k in range(u32(b, e + 12)):
                        fix(b, e + esize + 12 * k)
                        value(b, e + esize + 12 * k + 4)
                else:
                    value(b, e + esize)


def xml(b):
    for typ, o, hsz, size in chunks(b, struct.unpack_from('<H', b, 2)[0], len(b)):
        if typ == 0x0180:  # the attribute ids
            for k in range(o + hsz, o + size, 4):
                fix(b, k)
        elif typ == 0x0102:  # a start tag: each attribute's typed value
            start, asize, count = struct.unpack_from('<HHH', b, o + hsz + 8)
            for k in range(count):
                value(b, o + hsz + start + asize * k + 12)
        elif typ == 0x0104:
            value(b, o + hsz + 4)


apk, rdir = sys.argv[1:3]
with zipfile.ZipFile(apk) as z:
    items = [(i, bytearray(z.read(i.filename))) for i in z.infolist()]
with zipfile.ZipFile(apk + '.tmp', 'w') as out:
    for info, b in items:
        if info.filename == 'resources.arsc':
            table(b)
        elif info.filename.endswith('.xml') and b[:2] == b'\x03\x00':
            xml(b)
        out.writestr(info, bytes(b))
os.replace(apk + '.tmp', apk)
for f in glob.glob(rdir + '/**/R.java', recursive=True):
    s = open(f).read()
    open(f, 'w').write(re.sub(r'0x7f0([14])(?=[0-9a-f]{4}\b)', lambda m: '0x7f0%x' % tid(int(m.group(1))), s))
