#!/usr/bin/env python3
"""Build step (called by pom.xml): puts the unpacked AARs' classes on the class path and makes R
and the resource package with Debian's aapt, for the app and for every AAR that has resources."""
import glob, os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
aars, classes = os.path.join(target, 'aars'), os.path.join(target, 'classes')
res_out, r_out = os.path.join(target, 'aar-res'), os.path.join(target, 'generated-sources', 'r')
framework = '/usr/share/android-framework-res/framework-res.apk'
# Attributes and folders that Debian's aapt (Android 10) does not know.
NEW_ATTRS = re.compile(r'android:(lStar|fontVariationSettings|windowLayoutInDisplayCutoutMode\b(?!")|'
                       r'windowSplashScreen\w*|textLocale|dialogCornerRadius_)')
NEW_QUALIFIER = re.compile(r'-v(3[0-9])$')
# Their ids in the Android that Robolectric runs: R keeps them in its styleables.
NEW_ATTR_IDS = {'lStar': 0x01010647}
added = []  # (styleable, attribute) pairs taken out for aapt and put back into R



def dedupe(styleable):
    """Debian's aapt refuses an attribute named twice in one styleable."""
    seen, lines = set(), []
    styleable_name = re.match(r'<declare-styleable name="([^"]+)"', styleable.group(0)).group(1)
    for line in styleable.group(0).split('\n'):
        name = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if name and name.group(1)[len('android:'):] in NEW_ATTR_IDS:
            added.append((styleable_name, name.group(1)[len('android:'):]))
            continue
        if name and name.group(1) in seen:
            continue
        seen.add(name and name.group(1))
        lines.append(line)
    return '\n'.join(lines)


os.makedirs(classes, exist_ok=True)
shutil.rmtree(res_out, ignore_errors=True)
shutil.rmtree(r_out, ignore_errors=True)
os.makedirs(r_out)
res_dirs, packages = [], []
for file in sorted(glob.glob(os.path.join(aars, '*.aar'))):
    aar = file[:-4]
    shutil.rmtree(aar, ignore_errors=True)
    zipfile.ZipFile(file).extractall(aar)
    for jar in [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/MANIFEST')])
    res, manifest = os.path.join(aar, 'res'), os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    copy = os.path.join(res_out, os.path.basename(aar))
    macros = {}
    for folder in sorted(os.listdir(res)):
        if NEW_QUALIFIER.search(folder):
            continue
        for name in os.listdir(os.path.join(res, folder)):
            src, dst = os.path.join(res, folder, name), os.path.join(copy, folder, name)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copy(src, dst)
                continue
            text = open(src, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'<id name=', '<item type="id" name=', text)
            text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
            text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
            text = '\n'.join(l for l in text.split('\n') if not NEW_ATTRS.search(l))
            open(dst, 'w', encoding='utf-8').write(text)
    if macros:
        for path in glob.glob(os.path.join(copy, '*', '*.xml')):
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
    res_dirs.append(copy)
    packages.append(re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1))

# Debian's aapt knows no navigation folder: the graphs go in as xml resources, and R gets a
# navigation class with their ids (NavInflater reads any XML resource).
nav_src, nav_res = os.path.join('src', 'main', 'res', 'navigation'), os.path.join(target, 'nav-res')
shutil.rmtree(nav_res, ignore_errors=True)
graphs = sorted(n[:-4] for n in os.listdir(nav_src) if n.endswith('.xml')) if os.path.isdir(nav_src) else []
app_res = os.path.join('src', 'main', 'res')
if graphs:
    shutil.copytree(nav_src, os.path.join(nav_res, 'xml'))
    # The app's other folders, linked into a tree without the navigation folder.
    app_res = os.path.join(target, 'app-res')
    shutil.rmtree(app_res, ignore_errors=True)
    os.makedirs(app_res)
    for folder in os.listdir(os.path.join('src', 'main', 'res')):
        if folder != 'navigation':
            os.symlink(os.path.abspath(os.path.join('src', 'main', 'res', folder)), os.path.join(app_res, folder))

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', 'src/main/AndroidManifest.xml', '-I', framework, '-J', r_out,
       '-F', os.path.join(target, 'resources.ap_'), '-S', app_res]
for d in res_dirs:
    cmd += ['-S', d]
extra = sorted(set(packages) - {'se.velrivik.pitch.juarez'})
if extra:
    cmd += ['--extra-packages', ':'.join(extra)]
if graphs:
    cmd += ['-S', nav_res]
subprocess.run(cmd, check=True)
if graphs:
    r_app = os.path.join(r_out, 'se', 'velrivik', 'pitch', 'juarez', 'R.java')
    text = open(r_app, encoding='utf-8').read()
    xml = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S).group(1)
    ids = [re.search(r'int %s=(0x[0-9a-f]+);' % g, xml).group(1) for g in graphs]
    nav = '    public static final class navigation {\n' + ''.join(
        '        public static final int %s=%s;\n' % (g, i) for g, i in zip(graphs, ids)) + '    }\n'
    text = text.replace('    public static final class xml {', nav + '    public static final class xml {', 1)
    open(r_app, 'w', encoding='utf-8').write(text)


def put_back(match, attr):
    """Inserts the attribute into the styleable's array in id order and shifts the indexes after it."""
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', match.group(2))]
    ids.append(NEW_ATTR_IDS[attr])
    ids.sort()
    return match.group(1) + ', '.join('0x%08x' % i for i in ids) + match.group(3)


for path in glob.glob(os.path.join(r_out, '**', 'R.java'), recursive=True):
    text = open(path, encoding='utf-8').read()
    for styleable, attr in set(added):
        array = re.compile(r'(int\[\] %s = \{\s*)([^}]*?)(\s*\};)' % styleable)
        old = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', array.search(text).group(2))]
        pos = sum(1 for i in old if i < NEW_ATTR_IDS[attr])
        text = array.sub(lambda m: put_back(m, attr), text)
        text = re.sub(r'(int %s_\w+ = )(\d+);' % styleable,
                      lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= pos)) + ';', text)
        text = text.replace('int %s_' % styleable, 'int %s_android_%s = %d;\n        public static final int %s_'
                            % (styleable, attr, pos, styleable), 1)
    open(path, 'w', encoding='utf-8').write(text)

config = os.path.join(classes, 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w') as f:
    base = os.path.abspath(target)
    f.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
            f'android_resource_apk={base}/resources.ap_\n'
            f'android_merged_assets={os.path.abspath("src/main/assets")}\n'
            'android_custom_package=se.velrivik.pitch.juarez\n')
