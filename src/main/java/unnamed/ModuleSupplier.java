/*
 * Returns one of many unrelated values chosen by kind: serializers for singleton objects, new
 * helper instances, shared constants, lists built from fixed arrays, and a disk cache sized from
 * its storage volume. The cases that use new build a fresh object on each call, so a caller that
 * wants one shared instance must keep the result.
 */
package unnamed;

import kotlin.sequences.SequencesKt;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.Unit;
import android.os.StatFs;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ModuleSupplier implements Supplier {
    /**
     * Values 0 to 19 each have their own case. Any other value, negative ones included, returns
     * the user_exit serializer.
     */
    public final int kind;

    public ModuleSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                return new ObjectSerializer<>("com.example.kio.chat.Screen.Register", RegisterScreen.INSTANCE, new Annotation[0]);
            case 1:
                return new xh1();
            case 2:
                return new ul2(0);
            case 3:
                {
                    // Read only for its class initialisation.
                    dy ignored = xn2.a;
                    return null;
                }
            // Builds a list holding one r71 from a fixed array. constrainOnce allows only a single
            // pass over the sequence, which toList makes at once, and failures while building the
            // iterator are rethrown as ServiceConfigurationError.
            case 4:
                {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new r71[]{new r71()}).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(iterator)));
                }
            // Has the same shape as case 4 but uses an empty array, so it returns an empty list.
            case 5:
                {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new s40[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(iterator)));
                }
            case 6:
                return new fq2();
            // Like case 3, reads a static only for its class initialisation and returns null.
            case 7:
                {
                    dy ignored = hq2.a;
                    return null;
                }
            case 8:
                // Throws on every call, so this kind never produces a value.
                throw new IllegalStateException("no SnackBarController");
            case 9:
                return new yd(w11.a, 0);
            case 10:
                return new qa0(0.0F);
            case 11:
                {
                    dy ignored = l03.a;
                    return null;
                }
            case 12:
                return w63.a;
            case 13:
                return p60.a;
            case 14:
                return new s63();
            case 15:
                return ResultUtils.W(null);
            case 16:
                return ResultUtils.W(null);
            case 17:
                {
                    r51 fileSystem = xi0.e;
                    zz1 directory = xi0.f.e("coil3_disk_cache");
                    // The default of 10485760 bytes is 10 MiB and the upper bound 262144000 is 250
                    // MiB. For example, 2,000,000 blocks of 4096 bytes make 8,192,000,000 bytes;
                    // 2% of that is 163,840,000, which is inside the range and kept. A
                    // 100,000,000-byte volume gives 2,000,000 bytes, which is raised to 10 MiB.
                    long maxSize = 10485760L;
                    // 2% of the volume, clamped between 10 MiB and 250 MiB; keeps 10 MiB if the volume can't be read.
                    try {
                        File file = directory.toFile();
                        // Creates the directory so StatFs has a path on the volume to read. The
                        // boolean that mkdir returns is not checked.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs fs = new StatFs(absolutePath);
                        long blockCountLong = fs.getBlockCountLong();
                        maxSize = RangesKt.coerceIn((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                    } catch (Exception e1) {}
                    return new j72(maxSize, fileSystem, directory);
                }
            case 18:
                return Unit.INSTANCE;
            case 19:
                return new ObjectSerializer<>("user_joined", UserJoined.INSTANCE, new Annotation[0]);
            default:
                return new ObjectSerializer<>("user_exit", UserExit.INSTANCE, new Annotation[0]);
        }
    }
}
