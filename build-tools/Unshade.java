import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * org.jetbrains.kotlin:kotlin-android-extensions is built for kotlin-compiler-embeddable, which relocates
 * IntelliJ's classes to org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs the plain
 * kotlin-compiler (com.intellij). This rewrites the plugin jar's references back so that the Maven
 * plugin's compiler can load it. Usage: java -cp asm.jar:asm-commons.jar Unshade.java IN.jar OUT.jar
 */
public class Unshade {
    public static void main(String[] a) throws IOException {
        Remapper r = new Remapper() {
            @Override public String map(String name) {
                return name.startsWith("org/jetbrains/kotlin/com/intellij/")
                    ? name.substring("org/jetbrains/kotlin/".length()) : name;
            }
        };
        Path out = Paths.get(a[1]);
        Files.createDirectories(out.toAbsolutePath().getParent());
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(a[0]));
             ZipOutputStream zo = new ZipOutputStream(new FileOutputStream(out.toFile()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader cr = new ClassReader(b);
                    ClassWriter cw = new ClassWriter(0);
                    cr.accept(new ClassRemapper(cw, r), 0);
                    b = cw.toByteArray();
                }
                zo.putNextEntry(new ZipEntry(e.getName()));
                zo.write(b);
                zo.closeEntry();
            }
        }
    }
}
