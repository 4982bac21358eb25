/*
 * Decodes protocol-buffer wire data from byte arrays, prints messages as indented text, builds and
 * waits on gms Tasks, asks a list of Glide header parsers for an image's type or orientation,
 * checks that a uid owns the Google Play services package, and repeats a transport request across
 * redirects. The decoders share one zzdr holder: a reader returns the position after what it
 * consumed and leaves its value in state.zza (32-bit), state.zzb (64-bit) or state.zzc (object),
 * so a caller must read that field before the next call overwrites it. appendTextField and
 * appendMessageFields recurse into each other for nested messages. The Task helpers attach one
 * listener object for success, failure and cancellation.
 */
package app.home;

import com.bumptech.glide.load.ImageHeaderParserUtils.OrientationReader;
import com.bumptech.glide.load.ImageHeaderParserUtils.TypeReader;
import com.google.android.gms.internal.measurement.zzhf;
import com.google.android.gms.internal.measurement.zzif;
import com.google.android.gms.internal.measurement.zzdr;
import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.internal.measurement.zzeg;
import com.google.android.gms.internal.measurement.zzgq;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzdc;
import m0.g.a.b.g.b.y9;
import com.google.android.gms.tasks.zzu;
import com.google.android.gms.tasks.zzv;
import com.google.android.datatransport.cct.zzc;

/**
 * The library code that R8 merged into CommonUtils: protobuf-lite decoding and text printing from
 * play-services-measurement, gms Tasks internals, Glide's image header readers, the datatransport
 * retry loop and two gms signature checks. Nothing in the app calls it, and it reaches members
 * that are private or package-private in the served libraries, so it cannot compile outside them
 * and stays out of the build (README).
 */
final class CommonUtilsLibraryParts {
    public static m0.g.a.b.c.n.a sharedInstance;

    public static y9 cachedMeasurementValue;

    /**
     * Reads a length-prefixed string: the varint length lands in state.zza, and the bytes after it
     * are decoded with the zzfh.zza charset into state.zzc. A negative length throws zzfm.zzb(),
     * and zero stores the empty string without touching the buffer. Returns the position just past
     * the string; for example, a one-byte prefix of 3 read at offset 10 returns 14.
     */
    public static int readStringField(byte[] buffer, int offset, zzdr state) throws zzfm {
        int offset2 = CommonUtils.readVarint32(buffer, offset, state);
        int length = state.zza;
        if (length < 0) {
            throw zzfm.zzb();
        }
        if (length == 0) {
            state.zzc = "";
            return offset2;
        }
        state.zzc = new String(buffer, offset2, length, zzfh.zza);
        return offset2+length;
    }

    /**
     * Same layout and return value as readStringField, but the String is built by zzif.zzb rather
     * than by the String constructor with zzfh.zza.
     */
    public static int readStringWithSize(byte[] buffer, int offset, zzdr state) throws zzfm {
        int offset2 = CommonUtils.readVarint32(buffer, offset, state);
        int length = state.zza;
        if (length < 0) {
            throw zzfm.zzb();
        }
        if (length == 0) {
            state.zzc = "";
            return offset2;
        }
        state.zzc = zzif.zzb(buffer, offset2, length);
        return offset2+length;
    }

    /**
     * Reads a length-prefixed byte field into state.zzc as a zzdw. Unlike the string readers, it
     * also rejects a length running past the end of the array with zzfm.zza(). A zero length
     * stores the shared zzdw.zza instance instead of copying.
     */
    public static int readBytesField(byte[] buffer, int offset, zzdr state) throws zzfm {
        int offset2 = CommonUtils.readVarint32(buffer, offset, state);
        int length = state.zza;
        if (length < 0) {
            throw zzfm.zzb();
        }
        if (length > buffer.length - offset2) {
            throw zzfm.zza();
        }
        if (length == 0) {
            state.zzc = zzdw.zza;
            return offset2;
        }
        state.zzc = zzdw.zza(buffer, offset2, length);
        return offset2+length;
    }

    /**
     * Combines the low five bits of b0 with the low six bits of b1 into one char. A leading byte
     * below -62 (0xC2 as a signed byte) throws zzfm.zzh(), which excludes the overlong leads 0xC0
     * and 0xC1. For b0=0xC3 and b1=0xA9 the assignment yields (3<<6)|41 = 233.
     */
    public static void decodeTwoByteUtf8(byte b0, byte b1, char[] result, int offset) throws zzfm {
        if (b0 < -62 || CommonUtils.isContinuationByte(b1)) {
            throw zzfm.zzh();
        } else {
            result[offset] = (char)((b0&31)<<6|b1&63);
        }
    }

    /**
     * Builds one char from four bits of b0 and six bits each of b1 and b2. Besides the
     * isContinuationByte tests, it throws for b0 0xE0 (-32) with b1 below 0xA0 (-96), the overlong
     * forms. It also throws for b0 0xED (-19) with b1 at 0xA0 or above, which would encode the
     * surrogate range U+D800 to U+DFFF.
     */
    public static void decodeThreeByteUtf8(byte b0, byte b1, byte b2, char[] result, int offset) throws zzfm {
        if (CommonUtils.isContinuationByte(b1) || (b0 == (byte)-32 && b1 < -96) || (b0 == (byte)-19 && b1 >= -96) || CommonUtils.isContinuationByte(b2)) {
            throw zzfm.zzh();
        } else {
            result[offset] = (char)((b0&15)<<12|(b1&63)<<6|b2&63);
        }
    }

    /**
     * Decodes a four-byte sequence into a UTF-16 surrogate pair written to result[offset] and
     * result[offset+1], so the array needs two free slots from offset. Besides the
     * isContinuationByte tests, the shifted sum of b0 and b1 must be zero, or zzfm.zzh() is
     * thrown.
     */
    public static void decodeFourByteUtf8(byte b0, byte b1, byte b2, byte b3, char[] result, int offset) throws zzfm {
        if (CommonUtils.isContinuationByte(b1) || (b0<<28)+(b1+112)>>30!=0 || CommonUtils.isContinuationByte(b2) || CommonUtils.isContinuationByte(b3)) {
            throw zzfm.zzh();
        } else {
            int codepoint = (b0&7)<<18|(b1&63)<<12|(b2&63)<<6|(b3&63);
            // Subtracting 0x10000 is folded into the constant: 55232 is 0xD800 minus 64, and
            // 0x10000>>>10 is 64. Example: code point 0x1F600 gives 55232+125 = 55357 (0xD83D)
            // here and 56320+512 = 56832 (0xDE00) below.
            result[offset] = (char)(55232+(codepoint>>>10));
            result[offset+1] = (char)(56320+(codepoint&1023));
        }
    }

    /**
     * Fast path: a non-negative first byte has its high bit clear and is the whole value, so 0x05
     * stores 5 and returns startPosition+1. Otherwise readVarintSlow continues from the next byte
     * with the first byte passed in.
     */
    public static int readVarint32(byte[] buffer, int startPosition, zzdr state) {
        int startPositionWhen = startPosition + 1;
        byte b = buffer[startPosition];
        if (b >= 0) {
            state.zza = (int)b;
            return startPositionWhen;
        } else {
            return CommonUtils.readVarintSlow(b,buffer,startPositionWhen,state);
        }
    }

    /**
     * Accumulates seven bits per byte, least significant first, stopping at the first byte whose
     * high bit is clear. Example: bytes 0xAC 0x02 arrive with firstByte -84; 44 from it plus 2<<7
     * from the next byte give 300, and the returned position is two past the first byte.
     */
    public static int readVarintSlow(int firstByte, byte[] buffer, int startPosition, zzdr state) {
        int result = firstByte&127;
        int next = startPosition + 1;
        byte b = buffer[startPosition];
        if (b >= 0) {
            // No mask is needed on a terminating byte, because its high bit is already clear.
            state.zza = result|(b<<7);
            return next;
        }
        result=result|((b&127)<<7);
        startPosition = next + 1;
        b = buffer[next];
        if (b >= 0) {
            state.zza = result|(b<<14);
            return startPosition;
        }
        result=result|((b&127)<<14);
        next = startPosition + 1;
        b = buffer[startPosition];
        if (b >= 0) {
            state.zza = result|(b<<21);
            return next;
        }
        result=result|((b&127)<<21);
        startPosition = next + 1;
        b = buffer[next];
        if (b >= 0) {
            // The shift by 28 drops every bit above bit 31, so only the low four bits of the fifth
            // byte survive.
            state.zza = result|(b<<28);
            return startPosition;
        }
        result=result|((b&127)<<28);
        // Once five bytes are in, the value cannot grow, so the loop only skips further
        // continuation bytes; this keeps the position aligned for negative int32 values, which are
        // written in ten bytes.
        while (buffer[startPosition++] < 0) {
        }
        state.zza = result;
        return startPosition;
    }

    /**
     * Reads consecutive non-packed occurrences of one repeated varint field into the zzff list.
     * The first value's tag is already consumed; after each value it peeks the next tag, and it
     * also stops once startPosition reaches endPosition.
     */
    public static int readRepeatedInts(int field, byte[] buffer, int startPosition, int endPosition, zzfn<?> target, zzdr state){
        zzff intList = (zzff)target;
        startPosition = CommonUtils.readVarint32(buffer,startPosition,state);
        while (true) {
            zzdr tmp = state;
            intList.zzd(tmp.zza);
            if (startPosition >= endPosition) {
                return startPosition;
            }
            int startPositionWhen = CommonUtils.readVarint32(buffer,startPosition,state);
            if(field!=state.zza){
                // Returning startPosition rather than startPositionWhen leaves the differing tag
                // unread, so the caller can dispatch it.
                return startPosition;
            }else{
                startPosition = CommonUtils.readVarint32(buffer,startPositionWhen,state);
            }
        }
    }

    /**
     * Reads a packed field: a varint byte count, then that many bytes of varints, each appended to
     * the zzff list. If the last varint does not end exactly at the block limit, zzfm.zza() is
     * thrown.
     */
    public static int readPackedInts(byte[] buffer, int startPosition, zzfn<?> target, zzdr state) throws IOException {
        zzff intList = (zzff)target;
        int intLength = CommonUtils.readVarint32(buffer,startPosition,state);
        int intLimit = state.zza+intLength;
        while(intLength<intLimit){
            startPosition = CommonUtils.readVarint32(buffer,intLength,state);
            intList.zzd(state.zza);
            intLength = startPosition;
        }
        if(intLength!=intLimit){
            throw zzfm.zza();
        }
        return intLength;
    }

    /**
     * Stores a field the schema does not know in unknownFields under its full tag and returns the
     * position after it. The low three bits choose the wire type: 0 a varint kept as a long, 1
     * eight fixed bytes, 2 length-delimited bytes, 3 a group gathered recursively into a nested
     * zzhw, 5 four fixed bytes. A field number of zero, a stray end-group (4) and types 6 and 7
     * throw zzfm.
     */
    public static int readUnknownField(int tag, byte[] buffer, int startPosition, int endPosition, zzhw unknownFields, zzdr state) throws zzfm {
        int startPositionWhen;
        if (tag>>>3 == 0) {
            throw new zzfm("Protocol message contained an invalid tag (zero).");
        } else {
            switch (tag&7) {
                case 0:
                    startPositionWhen = CommonUtils.readVarint64(buffer,startPosition,state);
                    unknownFields.zza(tag,state.zzb);
                    return startPositionWhen;
                case 1:
                    unknownFields.zza(tag,CommonUtils.readLittleEndianLong(buffer,startPosition));
                    return startPosition+8;
                case 2:
                    startPositionWhen = CommonUtils.readVarint32(buffer,startPosition,state);
                    int length = state.zza;
                    if (length < 0) {
                        throw zzfm.zzb();
                    } else if (length > buffer.length-startPositionWhen) {
                        throw zzfm.zza();
                    } else {
                        unknownFields.zza(tag,length == 0 ? zzdw.zza : zzdw.zza(buffer,startPositionWhen,length));
                        return startPositionWhen+length;
                    }
                case 3:
                    // A group ends at the matching end-group tag.
                    startPositionWhen = (tag&-8)|4;
                    zzhw groupFields = zzhw.zza();
                    int innerTag = 0;
                    while (startPosition < endPosition) {
                        startPosition = CommonUtils.readVarint32(buffer,startPosition,state);
                        innerTag = state.zza;
                        if (innerTag == startPositionWhen) {
                            break;
                        }
                        startPosition = CommonUtils.readUnknownField(innerTag,buffer,startPosition,endPosition,groupFields,state);
                    }
                    // Reaching endPosition without the end tag, or reading beyond it, throws
                    // zzfm.zzg().
                    if (startPosition > endPosition || innerTag != startPositionWhen) {
                        throw zzfm.zzg();
                    } else {
                        unknownFields.zza(tag,groupFields);
                        return startPosition;
                    }
                case 4:
                    throw new zzfm("Protocol message contained an invalid tag (zero).");
                case 5:
                    unknownFields.zza(tag,CommonUtils.readLittleEndianInt(buffer,startPosition));
                    return startPosition+4;
                default:
                    throw new zzfm("Protocol message contained an invalid tag (zero).");
            }
        }
    }

    /**
     * Like readVarint32, but the result is a long placed in state.zzb, and the loop reads until a
     * byte with a clear high bit, with no cap on the count. Example: 0x96 0x01 stores 22|(1<<7) =
     * 150 and returns startPosition+2.
     */
    public static int readVarint64(byte[] buffer, int startPosition, zzdr state) {
        int position = startPosition + 1;
        long first = buffer[startPosition];
        if (first < 0L) {
            int next = position + 1;
            byte b = buffer[position];
            long result = first & 127L | (long)(b&127) << 7;
            int shift = 7;
            while (b < 0) {
                b = buffer[next];
                shift += 7;
                result = result | ((long)(b&127)) << shift;
                next++;
            }
            state.zzb = result;
            return next;
        }
        state.zzb = first;
        return position;
    }

    /**
     * Reads a length-prefixed embedded message, handling a one-byte length inline and calling
     * readVarintSlow for longer ones. A negative length or one past endPosition throws zzfm.zza().
     * The instance from schema.zza() is filled from exactly that byte range, then passed to
     * schema.zzc before being stored.
     */
    public static int readMessageField(zzhf schema, byte[] buffer, int startPosition, int endPosition, zzdr state) throws IOException {
        int startPositionWhen = startPosition+1;
        int length = buffer[startPosition];
        if (length < 0) {
            startPositionWhen = CommonUtils.readVarintSlow(length,buffer,startPositionWhen,state);
            length = state.zza;
        }
        if (length < 0 || length > endPosition-startPositionWhen) {
            throw zzfm.zza();
        } else {
            Object message = schema.zza();
            int startPositionPlusLength = length+startPositionWhen;
            schema.zza(message,buffer,startPositionWhen,startPositionPlusLength,state);
            schema.zzc(message);
            // The built message comes back through state.zzc, and the return value is the position
            // just after it.
            state.zzc = message;
            return startPositionPlusLength;
        }
    }

    /**
     * Same peek-and-compare loop as readRepeatedInts, but each element is an embedded message from
     * readMessageField, appended to target used as a List.
     */
    public static int readRepeatedMessages(zzhf<?> schema, int field, byte[] buffer, int startPosition, int endPosition, zzfn<?> target, zzdr state) throws IOException {
        startPosition = CommonUtils.readMessageField(schema,buffer,startPosition,endPosition,state);
        while (true) {
            ((List) target).add(state.zzc);
            if (startPosition >= endPosition) {
                return startPosition;
            }
            int startPositionWhen = CommonUtils.readVarint32(buffer,startPosition,state);
            if(field!=state.zza){
                return startPosition;
            }else{
                startPosition = CommonUtils.readMessageField(schema,buffer,startPositionWhen,endPosition,state);
            }
        }
    }

    /**
     * Returns true only when AppOps confirms that uid owns the com.google.android.gms package and
     * that package's info passes GoogleSignatureVerifier.zza. A package manager lookup that fails
     * logs at debug level, when enabled, and returns false.
     */
    public static boolean isGooglePlayServicesUid(Context context, int uid){
        if(CommonUtils.checkAppOpsPackage(context,uid,"com.google.android.gms")){
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try{
                packageInfo = packageManager.getPackageInfo("com.google.android.gms",64);
            } catch (PackageManager.NameNotFoundException e) {
                if(Log.isLoggable("UidVerifier",3)){
                    Log.d("UidVerifier","Package manager can't find google play services package, defaulting to false");
                }
                return false;
            }
            GoogleSignatureVerifier verifier = GoogleSignatureVerifier.getInstance(context);
            Objects.requireNonNull(verifier);
            if (packageInfo == null) {
                return false;
            }
            // The first check passes false and the second true. A package that passes only the
            // second is rejected when honorsDebugCertificates(verifier.mContext) is false, as logged.
            if (!GoogleSignatureVerifier.zza(packageInfo, false)) {
                if (!GoogleSignatureVerifier.zza(packageInfo, true)) {
                    return false;
                }
                if (!GooglePlayServicesUtilLight.honorsDebugCertificates(verifier.mContext)) {
                    Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @TargetApi(19)
    public static boolean checkAppOpsPackage(Context context, int uid, String pkg){
        PackageManagerWrapper wrapper = Wrappers.packageManager(context);
        Objects.requireNonNull(wrapper);
        try{
            ((AppOpsManager)wrapper.zzhx.getSystemService("appops")).checkPackage(uid,pkg);
            return true;
        }catch (SecurityException e) {
            return false;
        }
    }

    /**
     * A null stream yields UNKNOWN without consulting any parser. A stream without mark support is
     * wrapped in a RecyclableBufferedInputStream that uses arrayPool, and the mark is set before
     * the reader is built, so the stream can be reset to its start.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if(inputStream==null){
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if(!inputStream.markSupported()){
            inputStream = new RecyclableBufferedInputStream(inputStream,arrayPool);
        }
        inputStream.mark(5242880);
        return CommonUtils.getTypeFromParsers(parsers,new m0.c.a.m.f(inputStream));
    }

    /**
     * Asks the parsers in list order and returns the first answer other than UNKNOWN; an empty
     * list or no answer gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getTypeFromParsers(List<ImageHeaderParser> parsers, TypeReader reader) throws IOException {
        int i=0;
        int size = parsers.size();
        while(i<size){
            ImageHeaderParser.ImageType parseType=reader.getType(parsers.get(i));
            if(parseType!=ImageHeaderParser.ImageType.UNKNOWN){
                return parseType;
            }
            i++;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Orientation counterpart of getType, where -1 means unknown both for a null stream and when
     * no parser answers. The reader also receives arrayPool.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if(inputStream==null){
            return -1;
        }
        if(!inputStream.markSupported()){
            inputStream = new RecyclableBufferedInputStream(inputStream,arrayPool);
        }
        inputStream.mark(5242880);
        return CommonUtils.getOrientationFromParsers(parsers,new m0.c.a.m.i(inputStream,arrayPool));
    }

    /**
     * The first parser returning anything other than -1 decides the result.
     */
    public static int getOrientationFromParsers(List<ImageHeaderParser> parsers, OrientationReader reader) throws IOException {
        int i=0;
        int size = parsers.size();
        while(i<size){
            int orientation = reader.getOrientation(parsers.get(i));
            if(orientation!=-1){
                return orientation;
            }
            i++;
        }
        return -1;
    }

    /**
     * An empty collection gets an already-set task with a null result. A null element throws
     * NullPointerException before any listener is attached. Otherwise one Tasks.zzc, built with
     * the collection size and the returned zzu, is attached to every task.
     */
    public static Task<Void> whenAllTasks(Collection<? extends Task<?>> collection) {
        if (collection.isEmpty()) {
            return CommonUtils.taskFromResult(null);
        }
        for (Task<?> task : collection) {
            Objects.requireNonNull(task, "null tasks are not accepted");
        }
        zzu<Void> result = new zzu<>();
        Tasks.zzc listener = new Tasks.zzc(collection.size(), result);
        for (Task<?> task : collection) {
            CommonUtils.addListeners(task, listener);
        }
        return result;
    }

    public static <TResult> Task<TResult> taskFromResult(TResult result) {
        zzu<TResult> task = new zzu<>();
        task.zza(result);
        return task;
    }

    /**
     * The task is returned right after execute is called, so whether callable has run by then
     * depends on the executor; zzv receives both the task and the callable.
     */
    public static <TResult> Task<TResult> submitTask(Executor executor, Callable<TResult> callable) {
        CommonUtils.checkNotNull(executor, "Executor must not be null");
        CommonUtils.checkNotNull(callable, "Callback must not be null");
        zzu<TResult> task = new zzu<>();
        executor.execute(new zzv(task, callable));
        return task;
    }

    /**
     * Mirror of taskFromResult, using the zza overload that takes an Exception.
     */
    public static <TResult> Task<TResult> taskFromException(Exception e) {
        zzu<TResult> task = new zzu<>();
        task.zza(e);
        return task;
    }

    /**
     * A supplier already of type zzdc or zzdd is returned unchanged, so repeated calls do not
     * stack wrappers. Otherwise a Serializable supplier is wrapped in zzdd and any other in zzdc.
     */
    public static <T> zzdb<T> ensureSerializable(zzdb<T> supplier) {
        if ((supplier instanceof zzdc) || (supplier instanceof zzdd)) {
            return supplier;
        }
        if (supplier instanceof Serializable) {
            return new zzdd<>(supplier);
        }
        return new zzdc<>(supplier);
    }

    /**
     * Writes one name and value as protobuf-style text on a new line indented by indent spaces.
     * Lists and maps are flattened into one entry per element under the same name. Strings and
     * zzdw bytes are quoted through escapeBytes, nested zzfe messages and map entries open a brace
     * block two spaces deeper, and anything else uses toString. Example: name id, value 7 and
     * indent 2 append a newline, two spaces and id: 7.
     */
    public static final void appendTextField(StringBuilder builder, int indent, String name, Object value) {
        if (value instanceof List) {
            for (Object element : (List) value) {
                appendTextField(builder, indent, name, element);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendTextField(builder, indent, name, entry);
            }
            return;
        }
        builder.append('\n');
        int closingIndent = 0;
        for (int i = 0; i < indent; i++) {
            builder.append(' ');
        }
        builder.append(name);
        if (value instanceof String) {
            builder.append(": \"");
            String text = (String) value;
            zzdw emptyBytes = zzdw.zza;
            // The string is encoded with zzfh.zza and wrapped in a zzeg, so strings and byte
            // fields go through the same escaping.
            builder.append(escapeBytes(new zzeg(text.getBytes(zzfh.zza))));
            builder.append('"');
            return;
        }
        if (value instanceof zzdw) {
            builder.append(": \"");
            builder.append(escapeBytes((zzdw) value));
            builder.append('"');
            return;
        }
        if (value instanceof zzfe) {
            builder.append(" {");
            appendMessageFields((zzfe) value, builder, indent + 2);
            builder.append("\n");
            // closingIndent starts at zero, so the closing brace lines up with the field name.
            for (; closingIndent < indent; closingIndent++) {
                builder.append(' ');
            }
            builder.append("}");
            return;
        }
        if (value instanceof Map.Entry) {
            builder.append(" {");
            Map.Entry entry = (Map.Entry) value;
            int innerIndent = indent + 2;
            appendTextField(builder, innerIndent, "key", entry.getKey());
            appendTextField(builder, innerIndent, "value", entry.getValue());
            builder.append("\n");
            for (; closingIndent < indent; closingIndent++) {
                builder.append(' ');
            }
            builder.append("}");
            return;
        }
        builder.append(": ");
        // A null value reaches toString here and throws NullPointerException.
        builder.append(value.toString());
    }

    /**
     * Prints a message's fields by reflection over its declared methods, visiting getter names in
     * sorted TreeSet order, so output follows getter names alphabetically, not field numbers. Each
     * getX name is matched to a list field (XList returning List), a map field (XMap, public, not
     * deprecated, returning Map) or a scalar that has a setX, and names pass through toSnakeCase.
     * Unknown fields from zzb are printed last, under their field numbers.
     */
    public static void appendMessageFields(zzgm message, StringBuilder builder, int indent) {
        Map<String, Method> getters = new HashMap<>();
        Map<String, Method> methods = new HashMap<>();
        TreeSet<String> getterNames = new TreeSet<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            methods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                getters.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    getterNames.add(method.getName());
                }
            }
        }
        for (String getterName : getterNames) {
            String suffix;
            if (getterName.startsWith("get")) {
                suffix = getterName.substring(3);
            } else {
                suffix = getterName;
            }
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                // Example: getTagsList gives suffix TagsList and field name tags, which are the
                // leading letter lowercased and the trailing List removed.
                String fieldName = suffix.substring(0, 1).toLowerCase() + suffix.substring(1, suffix.length() - 4);
                Method method = getters.get(getterName);
                if (method != null && method.getReturnType().equals(List.class)) {
                    appendTextField(builder, indent, toSnakeCase(fieldName), zzfe.zza(method, message));
                    continue;
                }
            }
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                String fieldName = suffix.substring(0, 1).toLowerCase() + suffix.substring(1, suffix.length() - 3);
                Method method = getters.get(getterName);
                if (method != null && method.getReturnType().equals(Map.class)
                        && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
                    appendTextField(builder, indent, toSnakeCase(fieldName), zzfe.zza(method, message));
                    continue;
                }
            }
            if (methods.get("set" + suffix) != null) {
                // An XBytes accessor is skipped when getX also exists, so the same string field is
                // not printed twice.
                if (suffix.endsWith("Bytes")) {
                    String baseName = suffix.substring(0, suffix.length() - 5);
                    if (getters.containsKey("get" + baseName)) {
                        continue;
                    }
                }
                String fieldName = suffix.substring(0, 1).toLowerCase() + suffix.substring(1);
                Method getter = getters.get("get" + suffix);
                Method hasMethod = getters.get("has" + suffix);
                if (getter != null) {
                    Object fieldValue = zzfe.zza(getter, message);
                    // Without a hasX method presence cannot be asked, so default-looking values
                    // are treated as unset and skipped: false, zero numbers, the empty string,
                    // zzdw.zza, a message identical to its h_() result, or an enum with ordinal 0.
                    if (hasMethod == null) {
                        if (fieldValue instanceof Boolean) {
                            if (!(Boolean) fieldValue) {
                                continue;
                            }
                        } else if (fieldValue instanceof Integer) {
                            if (((Integer) fieldValue).intValue() == 0) {
                                continue;
                            }
                        } else if (fieldValue instanceof Float) {
                            if (((Float) fieldValue).floatValue() == 0.0F) {
                                continue;
                            }
                        } else if (fieldValue instanceof Double) {
                            if (((Double) fieldValue).doubleValue() == 0.0) {
                                continue;
                            }
                        } else if (fieldValue instanceof String) {
                            if (fieldValue.equals("")) {
                                continue;
                            }
                        } else if (fieldValue instanceof zzdw) {
                            if (fieldValue.equals(zzdw.zza)) {
                                continue;
                            }
                        } else if (fieldValue instanceof zzgm ? fieldValue == ((zzgm) fieldValue).h_()
                                : fieldValue instanceof Enum && ((Enum) fieldValue).ordinal() == 0) {
                            continue;
                        }
                    } else if (!(Boolean) zzfe.zza(hasMethod, message)) {
                        continue;
                    }
                    appendTextField(builder, indent, toSnakeCase(fieldName), fieldValue);
                }
            }
        }
        if (message instanceof zzfe.zzb) {
            zzfe.zzb extendable = (zzfe.zzb) message;
            throw null;
        }
        zzhw unknownFields = ((zzfe) message).zzb;
        if (unknownFields != null) {
            // The first zzb entries of zzc hold tags and of zzd their values; the shift drops the
            // wire type, so tag 26 prints under the name 3.
            for (int i = 0; i < unknownFields.zzb; i++) {
                appendTextField(builder, indent, String.valueOf(unknownFields.zzc[i] >>> 3), unknownFields.zzd[i]);
            }
        }
    }

    /**
     * Refuses to run on the main thread, then returns getTaskResult at once for a complete task.
     * Otherwise a Tasks.zza is attached for success, failure and cancellation, and the thread
     * waits on its zza field before reading the result.
     */
    public static <TResult> TResult awaitTask(Task<TResult> task) throws ExecutionException, InterruptedException {
        checkNotMainThread("Must not be called on the main application thread");
        checkNotNull(task, "Task must not be null");
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        Tasks.zza listener = new Tasks.zza(null);
        addListeners(task, listener);
        listener.zza.await();
        return getTaskResult(task);
    }

    /**
     * Same as awaitTask, except that a wait longer than timeout in unit throws TimeoutException
     * instead of returning.
     */
    public static <TResult> TResult awaitTaskWithTimeout(Task<TResult> task, long timeout, TimeUnit unit) throws ExecutionException,
            InterruptedException, TimeoutException {
        checkNotMainThread("Must not be called on the main application thread");
        checkNotNull(task, "Task must not be null");
        checkNotNull(unit, "TimeUnit must not be null");
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        Tasks.zza listener = new Tasks.zza(null);
        addListeners(task, listener);
        if (!listener.zza.await(timeout, unit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return getTaskResult(task);
    }

    /**
     * All three callbacks run on TaskExecutors.zzw, and one listener object serves all of them, so
     * whenAllTasks and the await helpers react to any outcome.
     */
    public static void addListeners(Task<?> task, Tasks.zzb listener) {
        Executor executor = TaskExecutors.zzw;
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        task.addOnCanceledListener(executor, listener);
    }

    /**
     * Group counterpart of readMessageField: there is no length prefix, so parsing runs until the
     * schema meets endGroupTag. The instance comes from zza(4, null, null) on the schema's zzg
     * message, and the result travels back in state.zzc.
     */
    public static int readGroupField(zzhf schema, byte[] buffer, int startPosition, int endPosition, int endGroupTag, zzdr state) throws IOException {
        zzgq messageSchema = (zzgq) schema;
        Object message = ((zzfe) messageSchema.zzg).zza(4, null, null);
        int position = messageSchema.zza(message, buffer, startPosition, endPosition, endGroupTag, state);
        messageSchema.zzc(message);
        state.zzc = message;
        return position;
    }

    /**
     * Calls function and, while the response carries a redirect URL in zzb, calls it again with a
     * request rebuilt for that URL, up to maxAttempts calls. A maxAttempts below 1 makes exactly
     * one call with no redirect handling. The last response is returned even if it still
     * redirects; for example, maxAttempts 3 with responses that always redirect makes three calls.
     */
    public static <TInput, TResult, TException extends Throwable> TResult retryWithRedirects(int maxAttempts, TInput input,
            com.google.android.datatransport.runtime.retries.Function<TInput, TResult, TException> function, com.google.android.datatransport.runtime.retries.RetryStrategy<TInput, TResult> retryStrategy) throws TException {
        if (maxAttempts < 1) {
            return (TResult) function.apply(input);
        }
        Object response;
        do {
            response = function.apply(input);
            // These casts tie the loop to the CCT request and response types, whatever the generic
            // parameters say.
            zzc.zza request = (zzc.zza) input;
            zzc.zzb result = (zzc.zzb) response;
            URL redirect = result.zzb;
            // Only the URL changes on a redirect; request.zzb and request.zzc are carried over.
            if (redirect != null) {
                logDebug("CctTransportBackend", "Following redirect to: %s", redirect);
                URL target = result.zzb;
                input = (TInput) request.zza(target);
            } else {
                // A null input ends the loop even when attempts remain.
                input = null;
            }
        } while (input != null && --maxAttempts >= 1);
        return (TResult) response;
    }
}
