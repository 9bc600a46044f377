#!/usr/bin/env python3
"""Writes src/main/res from the sources, once, for the resource step (run from the checkout after
`mvn generate-sources`, which unpacks the AARs whose R.txt it reads):
- values/public.xml: every id the first commit's R classes hold (and the attrs their styleables list);
- a layout for each view binding class: its root type, each bound child with its type and id, includes;
- each resource that code names as R.<type>.<name> and no AAR holds, in its plainest form;
- the fields that the given R classes lack but code uses, with their pinned ids.
Files that exist are kept (delete one to write it anew); values files carry the marker below and are rewritten."""
import collections, colorsys, glob, hashlib, os, re, shutil

MARK = '<!-- written by build/genres.py -->'
SRC = [d for d in ('src/main/java', 'src/pending/java', 'stubs/java') if os.path.isdir(d)]
RES = 'src/main/res'
AND = 'xmlns:android="http://schemas.android.com/apk/res/android"'
FONTS = '/usr/share/fonts/truetype/dejavu/'


def sources():
    for d in SRC:
        for f in glob.glob(d + '/**/*.*', recursive=True):
            if f.endswith(('.java', '.kt')):
                yield f, open(f, encoding='utf-8', errors='replace').read()


def h(name, n=1 << 32):
    return int(hashlib.md5(name.encode()).hexdigest(), 16) % n


def words(name):
    w = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').strip().lower()
    return (w[:1].upper() + w[1:]) or name


# The given R classes: package -> (path, {type: {name: value}}), values being ints or lists (styleable arrays).
given = {}
for f, s in sources():
    if os.path.basename(f) != 'R.java':
        continue
    fields = collections.defaultdict(dict)
    for m in re.finditer(r'public static final class (\w+)\s*\{', s):
        depth, j = 1, m.end()
        while depth:
            depth += {'{': 1, '}': -1}.get(s[j], 0)
            j += 1
        body = s[m.end():j - 1]
        for a in re.finditer(r'int\[\]\s+(\w+)\s*=\s*\{([^}]*)\}', body):
            fields[m.group(1)][a.group(1)] = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', a.group(2))]
        ints = dict(re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body))  # also blank finals set in static {}
        for n in re.findall(r'\bint\s+(\w+)\s*[=;]', body):
            fields[m.group(1)][n] = int(ints[n], 0) if n in ints else None  # None: set from another field
    given[re.search(r'package ([\w.]+);', s).group(1)] = (f, fields)

pins = {}  # (type, field name) -> id
for pkg, (f, fields) in given.items():
    for t, fs in fields.items():
        if t == 'styleable':
            arrays = {n: v for n, v in fs.items() if isinstance(v, list)}
            for n, i in fs.items():
                a = max((a for a in arrays if n.startswith(a + '_')), key=len, default=None)
                if a and isinstance(i, int) and i < len(arrays[a]) and arrays[a][i] >> 24 == 0x7f:
                    pins[('attr', n[len(a) + 1:])] = arrays[a][i]
        else:
            for n, v in fs.items():
                if v is not None and pins.setdefault((t, n), v) != v:
                    print('conflict: %s/%s is %#x and %#x' % (t, n, pins[(t, n)], v))

# What the AARs hold (R.txt), and the real names of their styles (R fields write dots as underscores).
aar = collections.defaultdict(set)
for f in glob.glob('target/aar/*/R.txt'):
    for t, n in re.findall(r'^int(?:\[\])? (\w+) (\w+) ', open(f).read(), re.M):
        aar[t].add(n)
style_name = {}
for f in glob.glob('target/aar/*/res/values/*.xml'):
    for n in re.findall(r'<style name="([^"]+)"', open(f, encoding='utf-8').read()):
        style_name[n.replace('.', '_')] = n
if not aar:
    raise SystemExit('run mvn generate-sources first: target/aar holds no AAR')

# Code references: R.<type>.<name> by the R they name (an import, an alias, a full name, or the file's package).
refs = collections.defaultdict(set)  # (pkg, type, name) -> files
texts = {}
for f, s in sources():
    texts[f] = s
    pkg = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    pkg = pkg.group(1) if pkg else ''
    alias = {b or 'R': a for a, b in re.findall(r'^\s*import\s+([\w.]+)\.R(?:\s+as\s+(\w+))?\s*;?\s*$', s, re.M)}
    body = re.sub(r'^\s*import .*$|//[^\n]*', '', s, flags=re.M)
    for q, t, n in re.findall(r'\b((?:[a-z]\w*\.)+)R\.([a-z]+)\.(\w+)', body):
        refs[(q[:-1], t, n)].add(f)
    body = re.sub(r'\b(?:[a-z]\w*\.)+R\.[a-z]+\.\w+', '', body)
    for al, p in list(alias.items()) + ([] if 'R' in alias else [('R', pkg)]):
        for t, n in re.findall(r'(?<![\w.])' + al + r'\.([a-z]+)\.(\w+)', body):
            refs[(p, t, n)].add(f)
refs = {k: v for k, v in refs.items() if k[0] != 'android'}

# View binding classes -> layouts: layout -> [root type or None for <merge>, root id, {id: (kind, what)}].
bindings, layouts = {}, {}
def resolve(simple, imports):
    fq = imports.get(simple.split('.')[0], simple)
    fq = fq + simple[len(simple.split('.')[0]):]
    if '.' not in fq:
        fq = 'android.view.' + fq
    parts = fq.split('.')
    k = next(i for i, p in enumerate(parts) if p[:1].isupper())
    return '.'.join(parts[:k + 1]) + ''.join('$' + p for p in parts[k + 1:])
for f, s in texts.items():
    m = re.search(r'public final class (\w+) implements ViewBinding', s)
    if m:
        bindings.setdefault(m.group(1), []).append((f, s))
# The app's own binding classes last: where a library's binding names the same layout, the app's layout is the one built.
for f, s in sorted((b for v in bindings.values() for b in v), key=lambda b: '/com/dravilor/app/' in b[0]):
    imports = {i.split('.')[-1]: i for i in re.findall(r'^import ([\w.]+);', s, re.M)}
    name = re.search(r'inflate\(R\.layout\.(\w+)', s).group(1)
    merge = re.search(r'inflate\(R\.layout\.\w+, parent\);', s)
    root = None if merge else resolve(re.search(r'public ([\w.]+) getRoot\(\)', s).group(1), imports)
    bind = s[s.index(' bind('):]
    kids, lay = {}, layouts.setdefault(name, [root, None, {}])
    for idn, typ, var in re.findall(r'id = R\.id\.(\w+);\s*(?://.*\n\s*)*([\w.]+) (\w+) = (?:\([\w.]+\) )?ViewBindings\.findChildViewById', bind):
        kids[var] = (idn, resolve(typ, imports))
    for typ, var, idn in re.findall(r'([\w.]+) (\w+) = (?:\([\w.]+\) )?ViewBindings\.findChildViewById\(\w+, R\.id\.(\w+)\)', bind):
        kids[var] = (idn, resolve(typ, imports))
    for b, var in re.findall(r'=\s*(\w+)\.bind\((\w+)\);', bind):
        if var in kids:
            kids[var] = (kids[var][0], '@' + b)
    for var in re.findall(r'[\w.]+ (\w+?)_? = \([\w.]+\) rootView;', bind):
        ids = {n for (t, n) in pins if t == 'id'} | {n for (p, t, n) in refs if t == 'id'}
        lay[1] = next((c for c in (var, re.sub(r'([A-Z])', r'_\1', var).lower()) if c in ids), var)
    lay[2].update({i: t for i, t in kids.values()})
for lay in layouts.values():
    for i, t in lay[2].items():
        if t.startswith('@'):
            b = bindings.get(t[1:])  # a binding class that is missing: its layout by the naming rule
            lay[2][i] = '@layout/' + (re.search(r'inflate\(R\.layout\.(\w+)', b[-1][1]).group(1) if b else
                                      re.sub(r'(?<!^)([A-Z])', r'_\1', t[1:-len('Binding')]).lower())

# Layouts that code inflates without a binding: the views that the same file finds by id.
for (p, t, n), fs in refs.items():
    if t == 'layout' and n not in layouts and n not in aar['layout']:
        kids = {}
        for f in fs:
            imports = {i.split('.')[-1]: i for i in re.findall(r'^import ([\w.]+)', texts[f], re.M)}
            for typ, idn in re.findall(r'findViewById<([\w.]+)>\(R\.id\.(\w+)\)', texts[f]):
                kids[idn] = resolve(typ, imports)
        layouts[n] = ['android.widget.FrameLayout', None, kids]

# Fields the given R classes lack but code uses: pinned where another R holds them, else new ids after the last.
top = collections.defaultdict(int)
for (t, n), v in pins.items():
    top[v >> 16] = max(top[v >> 16], v & 0xffff)
tid = {t: v >> 16 for (t, n), v in pins.items()}
added = collections.defaultdict(dict)  # pkg -> {(type, name): id}
for (p, t, n) in sorted(refs):
    if p in given and t != 'styleable' and n not in given[p][1].get(t, {}):
        if (t, n) not in pins:
            if t not in tid:
                print('no type id for %s (%s/%s)' % (t, p, n))
                continue
            top[tid[t]] += 1
            pins[(t, n)] = (tid[t] << 16) + top[tid[t]]
        added[p][(t, n)] = pins[(t, n)]
for (p, t, n), fs in sorted(refs.items()):
    if p in given and t == 'styleable' and n not in given[p][1].get(t, {}):
        print('styleable field missing in given %s.R: %s (%s)' % (p, n, os.path.basename(sorted(fs)[0])))


# Resources that must exist: pinned, referenced, bound; minus the AARs' and the hand-written ones.
def hand():
    have = collections.defaultdict(set)
    for f in glob.glob(RES + '/values*/*.xml'):
        s = open(f, encoding='utf-8').read()
        if MARK in s:
            continue
        for tag, typ, n in re.findall(r'<(\w+)(?: type="(\w+)")? name="([^"]+)"', s):
            have[typ or {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}
                 .get(tag, tag)].add(n.replace('.', '_'))
    for f in glob.glob(RES + '/*/*'):
        if '/values' not in f:
            have[os.path.basename(os.path.dirname(f)).split('-')[0]].add(os.path.basename(f).split('.')[0])
    return have
have = hand()
need = collections.defaultdict(set)
for (t, n) in pins:
    need[t].add(n)
for (p, t, n) in refs:
    need[t].add(n)
for n, lay in layouts.items():
    need['layout'].add(n)
    need['id'].update(lay[2])
    need['layout'].update(t[8:] for t in lay[2].values() if t.startswith('@layout/'))
    if lay[1]:
        need['id'].add(lay[1])
need['drawable'].add('whats_news_image')
need.pop('styleable', None)
# Styleables that a generated R must hold: each array named with the attrs that its index fields name.
st = {n for (p, t, n) in refs if t == 'styleable' and p not in given and n not in aar['styleable']}
styleables = {n: set() for n in st if not any(n.startswith(m + '_') for m in st if m != n)}
for n in st - set(styleables):
    b = max((b for b in styleables if n.startswith(b + '_')), key=len)
    styleables[b].add(n[len(b) + 1:])
for t in need:  # ids that AARs make in their layouts are made here too: aapt checks public.xml before layouts
    need[t] -= (aar[t] if t != 'id' else set()) | have[t]
need['attr'].update(a for v in styleables.values() for a in v if not a.startswith('android_') and a not in aar['attr'] | have['attr'])


def write(path, text, binary=False):
    if os.path.exists(path) and MARK not in open(path, encoding='utf-8', errors='replace').read(200):
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb' if binary else 'w', **({} if binary else {'encoding': 'utf-8'})).write(text)


def values(fname, items):
    if items:
        write(RES + '/values/' + fname, '<?xml version="1.0" encoding="utf-8"?>\n%s\n<resources>\n%s</resources>\n'
              % (MARK, ''.join('    %s\n' % i for i in items)))


def color(name):
    fixed = {'transparent': '#00000000', 'white': '#FFFFFF', 'black': '#212121', 'red': '#D32F2F', 'green': '#388E3C',
             'blue': '#1976D2', 'yellow': '#FBC02D', 'orange': '#F57C00', 'grey': '#757575', 'gray': '#757575',
             'purple': '#7B1FA2', 'pink': '#C2185B', 'brown': '#5D4037', 'teal': '#00796B', 'cyan': '#0097A7',
             'amber': '#FFA000', 'indigo': '#303F9F', 'lime': '#AFB42B', 'primary': '#1565C0', 'accent': '#00897B'}
    for k, v in fixed.items():
        if k in name.lower():
            return v
    light = re.search(r'background|bg|light|surface', name, re.I)
    r, g, b = colorsys.hsv_to_rgb(h(name, 360) / 360, 0.15 if light else 0.6, 0.96 if light else 0.55)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


def dimen(name):
    m = re.search(r'(\d+)', name)
    unit = 'sp' if re.search(r'text|font|sp_|_sp', name, re.I) else 'dp'
    return '%d%s' % (min(int(m.group(1)), 400) if m else (14 if unit == 'sp' else 16), unit)


# Strings: the name in words; strings that code formats get their arguments.
nargs = {}
for f, s in texts.items():
    for fn, n, rest in re.findall(r'(getString|stringResource)\(\s*(?:id\s*=\s*)?(?:[\w.]*R)\.string\.(\w+)\s*,([^()]*(?:\([^()]*\)[^()]*)*)\)', s):
        rest = re.sub(r'\([^()]*\)|\s*\$?composer\w*\s*,\s*\d+\s*$', '', rest)  # compiled Compose passes (composer, 0)
        nargs[n] = max(nargs.get(n, 0), rest.count(',') + 1 if rest.strip() else 0)
special = {'decimal_format_pattern': '#,##0.00', 'date_format_pattern': '##.##.####'}
values('r_strings.xml', ['<string name="%s">%s</string>' % (n, special.get(n) or words(n) + ''.join(
    ' %%%d$s' % (i + 1) for i in range(nargs.get(n, 0)))) for n in sorted(need['string'])])
values('r_colors.xml', ['<color name="%s">%s</color>' % (n, color(n)) for n in sorted(need['color'])])
values('r_dimens.xml', ['<dimen name="%s">%s</dimen>' % (n, dimen(n)) for n in sorted(need['dimen'])])
values('r_ids.xml', ['<item type="id" name="%s"/>' % n for n in sorted(need['id'])])
def attrs_xml():
    out = ['<attr name="%s"/>' % n for n in sorted(need['attr'])]
    for n, v in sorted(styleables.items()):
        out.append('<declare-styleable name="%s">%s</declare-styleable>' % (n, ''.join(
            '<attr name="%s"/>' % a.replace('android_', 'android:', 1) for a in sorted(v))))
    return out
values('r_attrs.xml', attrs_xml())
def style(n):  # themes by their names; other styles plain
    parents = [('AppBarOverlay', 'ThemeOverlay.AppCompat.Dark.ActionBar'), ('PopupOverlay', 'ThemeOverlay.AppCompat.Light'),
               ('BottomSheet', 'Theme.MaterialComponents.Light.BottomSheetDialog'), ('Dialog$', 'Theme.MaterialComponents.Light.Dialog'),
               ('Theme|Activity', 'Theme.MaterialComponents.Light.NoActionBar')]
    p = next((p for k, p in parents if re.search(k, n)), None)
    return '<style name="%s"%s/>' % (n, ' parent="%s"' % p if p else '')
values('r_styles.xml', [style(n) for n in sorted(need['style'])])
def array(n):
    if n == 'weekdays':
        items = ['Monday', 'Tuesday', 'Wednesday', 'Thursday', 'Friday', 'Saturday', 'Sunday']
    elif n == 'every_for_weekday':
        items = ['Every ' + d for d in array('weekdays')[1]]
    elif re.search('colors', n, re.I):
        return 'array', [color(n + str(i)) for i in range(3)]
    elif n.endswith('_images'):
        return 'array', ['@drawable/whats_news_image'] * 3
    elif n.endswith('_media_types'):
        items = ['image'] * 3
    else:
        items = ['%s %d' % (words(n), i) for i in range(1, 4)]
    return 'string-array', items
values('r_arrays.xml', ['<%s name="%s">%s</%s>' % (t, n, ''.join('<item>%s</item>' % i for i in items), t)
                        for n in sorted(need['array']) for t, items in [array(n)]])

# public.xml: every pinned id, by its resource's real name.
pub = []
for (t, n), v in sorted(pins.items(), key=lambda x: x[1]):
    real = style_name.get(n, n) if t == 'style' and n in aar['style'] else n
    pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, real, v))
values('public.xml', pub)

# Files: drawables as a plain solid square, layouts, fonts, anims, xml, raw, transitions.
def vector(n):
    return ('<vector %s android:width="24dp" android:height="24dp" android:viewportWidth="24" android:viewportHeight="24">\n'
            '    <path android:fillColor="%s" android:pathData="M0,0h24v24h-24z"/>\n</vector>\n' % (AND, color(n)))
for n in need['drawable']:
    write('%s/drawable/%s.xml' % (RES, n), vector(n))
for n in need.get('mipmap', ()):
    write('%s/mipmap/%s.xml' % (RES, n), vector(n))


def tag(fq):
    return fq.rsplit('.', 1)[1] if re.match(r'android\.(widget|view|webkit)\.[A-Z]\w*$', fq) else fq
SCROLLS = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SwipeRefreshLayout')
for n, (root, rid, kids) in layouts.items():
    if n not in need['layout']:
        continue
    lines = []
    for i, t in kids.items():
        if t.startswith('@'):
            lines.append('<include android:id="@+id/%s" layout="%s"/>' % (i, t))
        else:
            el = 'view class="%s"' % t if '$' in t else tag(t)
            lines.append('<%s android:id="@+id/%s" android:layout_width="wrap_content" android:layout_height="wrap_content"/>'
                         % (el, i))
    if root is None:
        xml = '<merge %s>\n%s</merge>\n' % (AND, ''.join('    %s\n' % l for l in lines))
    else:
        if root.endswith(SCROLLS) and len(lines) > 1:
            lines = ['<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">'] \
                + ['    ' + l for l in lines] + ['</LinearLayout>']
        r = tag(root)
        el = 'view class="%s"' % r if '$' in r else r
        size = 'match_parent' if re.match(r'(activity|fragment|dialog)_', n) else 'wrap_content'
        xml = '<%s %s%s android:layout_width="match_parent" android:layout_height="%s"%s' % (
            el, AND, ' android:id="@+id/%s"' % rid if rid else '', size,
            ' android:orientation="vertical"' if r.endswith('LinearLayout') or r.endswith('LinearLayoutCompat') else '')
        xml += '>\n%s</%s>\n' % (''.join('    %s\n' % l for l in lines), el.split()[0]) if lines else '/>\n'
    write('%s/layout/%s.xml' % (RES, n), '<?xml version="1.0" encoding="utf-8"?>\n' + xml)
for n in need['layout'] - set(layouts):
    write('%s/layout/%s.xml' % (RES, n), '<FrameLayout %s android:layout_width="match_parent" android:layout_height="match_parent"/>\n' % AND)

for n in need['font']:
    src = 'DejaVuSans-Bold.ttf' if 'bold' in n else 'DejaVuSans-ExtraLight.ttf' if re.search('light|thin', n) else 'DejaVuSans.ttf'
    if not os.path.exists('%s/font/%s.ttf' % (RES, n)):
        os.makedirs(RES + '/font', exist_ok=True)
        shutil.copy(FONTS + src, '%s/font/%s.ttf' % (RES, n))
# Fonts that code loads from the assets (Typeface.createFromAsset), chosen the same way.
for n in sorted({n for s in texts.values() for n in re.findall(r'createFromAsset\([^,]+, *"([^"]+\.ttf)"', s)}):
    src = 'DejaVuSans-Bold.ttf' if 'bold' in n.lower() else 'DejaVuSans.ttf'
    if not os.path.exists('src/main/assets/' + n):
        os.makedirs(os.path.dirname('src/main/assets/' + n), exist_ok=True)
        shutil.copy(FONTS + src, 'src/main/assets/' + n)

ANIMS = [('layout_animation', '<layoutAnimation %s android:animation="@anim/item_animation_fall_down" android:delay="10%%"/>'),
         ('slide_up', '<translate %s android:duration="300" android:fromYDelta="100%%" android:toYDelta="0"/>'),
         ('slide_down', '<translate %s android:duration="300" android:fromYDelta="0" android:toYDelta="100%%"/>'),
         ('fall_down', '<translate %s android:duration="300" android:fromYDelta="-20%%" android:toYDelta="0"/>'),
         ('shak', '<translate %s android:duration="300" android:fromXDelta="-8dp" android:toXDelta="8dp" android:repeatCount="3" android:repeatMode="reverse"/>'),
         ('zoo', '<scale %s android:duration="300" android:fromXScale="0.8" android:fromYScale="0.8" android:toXScale="1" android:toYScale="1" android:pivotX="50%%" android:pivotY="50%%"/>'),
         ('scale', '<scale %s android:duration="300" android:fromXScale="0.8" android:fromYScale="0.8" android:toXScale="1" android:toYScale="1" android:pivotX="50%%" android:pivotY="50%%"/>'),
         ('_out', '<alpha %s android:duration="300" android:fromAlpha="1" android:toAlpha="0"/>'),
         ('', '<alpha %s android:duration="300" android:fromAlpha="0" android:toAlpha="1"/>')]
for n in need['anim']:
    write('%s/anim/%s.xml' % (RES, n), next(x for k, x in ANIMS if k in n) % AND + '\n')
for n in need['transition']:
    write('%s/transition/%s.xml' % (RES, n), '<changeBounds %s/>\n' % AND)

WIDGET = '<appwidget-provider %s android:minWidth="110dp" android:minHeight="40dp" android:updatePeriodMillis="0"/>'
XMLS = [('apduservice', '<host-apdu-service %s android:description="@string/apdu_service_description" android:requireDeviceUnlock="false">\n'
         '    <aid-group android:category="payment" android:description="@string/aid_description">\n'
         '        <aid-filter android:name="325041592E5359532E4444463031"/>\n    </aid-group>\n</host-apdu-service>'),
        ('widget', WIDGET), ('data_extraction_rules', '<data-extraction-rules>\n    <cloud-backup/>\n</data-extraction-rules>'),
        ('network_security_config', '<network-security-config>\n    <domain-config cleartextTrafficPermitted="true">\n'
         '        <domain includeSubdomains="false">localhost</domain>\n        <domain includeSubdomains="false">127.0.0.1</domain>\n'
         '    </domain-config>\n</network-security-config>'),
        ('provider_paths', '<paths>\n    <files-path name="files" path="."/>\n    <cache-path name="cache" path="."/>\n'
         '    <external-path name="external" path="."/>\n</paths>'),
        ('shortcuts', '<shortcuts %s/>'), ('', '<PreferenceScreen %s/>')]
for n in need['xml']:
    x = next(x for k, x in XMLS if k in n)
    write('%s/xml/%s.xml' % (RES, n), (x % AND if '%s' in x else x) + '\n')

LOTTIE = '{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"nm":"%s","layers":[]}\n'
for n in need['raw']:
    if n == 'map_style':
        write(RES + '/raw/map_style.json', '[]\n')
    elif n.startswith('svg_'):
        write('%s/raw/%s.svg' % (RES, n), '<svg xmlns="http://www.w3.org/2000/svg" width="24" height="24" viewBox="0 0 24 24">'
              '<rect width="24" height="24" fill="%s"/></svg>\n' % color(n))
    elif re.search('ring|signal|sound', n) and not os.path.exists('%s/raw/%s.wav' % (RES, n)):
        os.makedirs(RES + '/raw', exist_ok=True)  # a tenth of a second of silence
        data = b'\0' * 1600
        open('%s/raw/%s.wav' % (RES, n), 'wb').write(b'RIFF' + (36 + len(data)).to_bytes(4, 'little') + b'WAVEfmt ' + bytes(
            [16, 0, 0, 0, 1, 0, 1, 0, 0x40, 0x1f, 0, 0, 0x80, 0x3e, 0, 0, 2, 0, 16, 0]) + b'data' + len(data).to_bytes(4, 'little') + data)
    elif not re.search('ring|signal|sound', n):
        write('%s/raw/%s.json' % (RES, n), LOTTIE % n)

# The given R classes gain the fields code uses, in the file's own form.
for p, new in added.items():
    f, fields = given[p]
    s = open(f, encoding='utf-8').read()
    ind = re.search(r'\n(\s*)public static final int \w+ ?=', s)
    ind = ind.group(1) if ind else '        '
    fmt = (lambda v: '0x%08x' % v) if '= 0x7f' in s else str
    for t in sorted({t for t, n in new}):
        lines = ''.join('%spublic static final int %s = %s;\n' % (ind, n, fmt(v)) for (tt, n), v in sorted(new.items()) if tt == t)
        m = re.search(r'public static final class %s\s*\{' % t, s)
        if m:
            depth, j = 1, m.end()
            while depth:
                depth += {'{': 1, '}': -1}.get(s[j], 0)
                j += 1
            k = s.rindex('\n', 0, j - 1) + 1
            s = s[:k] + lines + s[k:]
        else:
            k = s.rindex('}')
            s = s[:k].rstrip('\n') + '\n\n%spublic static final class %s {\n%s%s}\n' % (ind[:len(ind) // 2], t, lines, ind[:len(ind) // 2]) + s[k:]
    open(f, 'w', encoding='utf-8').write(s)
print('written:', {t: len(v) for t, v in need.items() if v}, 'layouts', len(layouts), 'R fields added', sum(len(v) for v in added.values()))
