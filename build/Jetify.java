/*
 * Copies a jar entry by entry into a new jar, passing each .class file through an ASM
 * ClassRemapper so that every class name starting with one of the NAMES prefixes is renamed. All
 * other entries are copied byte for byte. One anonymous Remapper carries the rename rule for every
 * class, and entries are written in the order they are read, under their original names.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * The build's jetifier: rewrites a library jar that still names android.support classes to their AndroidX names
 * (the served SmartRefreshLayout 2.1.0 does). Usage: java -cp asm.jar:asm-commons.jar build/Jetify.java in.jar out.jar
 */
public class Jetify {
    /**
     * Pairs of old and new prefixes in internal slash form. The first matching pair wins, so a
     * full class name must come before any shorter package prefix that also covers it: ViewPager
     * is listed before android/support/v4/view/ for this reason.
     */
    static final String[][] NAMES = {
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] pair : NAMES) {
                    if (name.startsWith(pair[0])) {
                        // Keeps the part after the prefix, so android/support/v4/view/ViewCompat
                        // becomes androidx/core/view/ViewCompat.
                        return pair[1] + name.substring(pair[0].length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // With flags 0 nothing is recomputed and frames and sizes pass through as
                    // visited; only the names inside them are rewritten.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A fresh ZipEntry carries only the name, not the old size or CRC, which would no
                // longer fit once a class's bytes change length.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
            }
        }
    }
}
