// Rewrites an AAR's android.support references to AndroidX with Google's jetifier (arouter-api
// 1.5.2 and refresh-layout-kernel 2.0.5 still use android.support classes).
// Usage: java Jetify.java <aar dir> <name prefix>...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Needs at least the directory argument. With no arguments, subList(1, 0) throws before anything
 * is read.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        java.util.List<String> names = java.util.Arrays.asList(args).subList(1, args.length);
        // Keeps only .aar files whose names start with one of the given prefixes. With no
        // prefixes, nothing matches.
        File[] aars = new File(args[0]).listFiles((d, n) -> n.endsWith(".aar") && names.stream().anyMatch(n::startsWith));
        // listFiles gives null when the path is not a readable directory, and then the tool exits
        // without doing anything.
        if (aars == null) return;
        // One processor, built from jetifier's default mapping config, is reused for every AAR.
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        for (File in : aars) {
            // The output goes beside the input: for example, x.aar is written to x.aar.jetified.
            File out = new File(in.getParentFile(), in.getName() + ".jetified");
            p.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
            // REPLACE_EXISTING is needed because the input file still exists, so the rewritten
            // copy takes its place.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
