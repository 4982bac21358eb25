/*
 * Static helpers shared across the app, grouped by concern: a tagged, length-prefixed field format
 * for Parcels, SQLite table setup and checks, RxJava wrappers around Resource, view and fragment
 * conveniences, argument and thread checks, and Kotlin default-argument bridges. In the Parcel
 * format, writers emit a tag int that packs a field id with a size, and readers decode that tag
 * with readFieldSize and then jump past the payload, so the two sides must agree on the layout.
 * The writers that must fill in a size afterwards pair beginObjectHeader with finishLengthPrefix.
 * Static Boolean fields hold lazily computed device-feature answers for the life of the process.
 */
package app.home;

import app.account.remote.ApartmentApi;
import app.account.remote.ApiUrls;
import app.account.remote.DeviceApi;
import app.di.RetrofitCreator;
import app.repository.Resource;
import app.ui.support.ErrorMapper;
import app.ui.support.HideOnEndAdapter;
import app.ui.support.IncrementWithinLimit;
import app.ui.support.ResourceMapper;
import app.ui.support.ShowOnStartAdapter;
import app.ui.support.SuccessWrapper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.APIEnvironment;

import com.bumptech.glide.load.ImageHeaderParser;

import io.realm.Realm;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Provider;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.internal.measurement.zzfm;
import com.google.android.gms.internal.measurement.zzfe;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.internal.measurement.zzgm;
import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzdw;
import com.google.android.gms.internal.measurement.zzfn;
import com.google.android.gms.internal.measurement.zzfh;
import com.google.android.gms.measurement.internal.zzes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommonUtils implements Provider {
    /**
     * Null until isWatch first runs. After that it holds the first answer, which is reused for
     * every later Context.
     */
    public static Boolean cachedIsWatch;
    /**
     * Filled only by isSupportedWatch, and only on SDK 24 or higher, so it stays null on older
     * devices.
     */
    public static Boolean cachedHasCnGoogle;
    public static Boolean cachedFlag;

    /**
     * A null parcelable with writeNull set becomes a tag of size 0, which readParcelableField
     * reads back as null. Without writeNull nothing is written, so the field is simply absent. A
     * non-null value gets an extended header with a placeholder size, then its payload, and then
     * the real size is filled in.
     */
    public static void writeParcelableField(Parcel dest, int field, Parcelable parcelable, int parcelableFlags, boolean writeNull) {
        if(parcelable==null){
            if(writeNull){
                CommonUtils.writeTagWithSize(dest,field,0);
            }
            return;
        }
        int start = CommonUtils.beginObjectHeader(dest,field);
        parcelable.writeToParcel(dest,parcelableFlags);
        CommonUtils.finishLengthPrefix(dest,start);
    }

    /**
     * Uses the same null and length-prefix scheme as writeParcelableField, with a Bundle as the
     * payload.
     */
    public static void writeBundleField(Parcel dest, int field, Bundle bundle, boolean writeNull) {
        if(bundle==null){
            if(writeNull){
                CommonUtils.writeTagWithSize(dest,field,0);
            }
            return;
        }
        int start = CommonUtils.beginObjectHeader(dest,field);
        dest.writeBundle(bundle);
        CommonUtils.finishLengthPrefix(dest,start);
    }

    /**
     * Uses the same scheme with a strong binder as the payload. readBinderField is the matching
     * reader.
     */
    public static void writeBinderField(Parcel dest, int field, IBinder binder, boolean writeNull) {
        if(binder==null){
            if(writeNull){
                CommonUtils.writeTagWithSize(dest,field,0);
            }
            return;
        }
        int start = CommonUtils.beginObjectHeader(dest,field);
        dest.writeStrongBinder(binder);
        CommonUtils.finishLengthPrefix(dest,start);
    }

    /**
     * Uses the same scheme with a String payload. readStringAt treats a size of 0 as null.
     */
    public static void writeStringField(Parcel dest, int field, String string, boolean writeNull) {
        if(string==null){
            if(writeNull){
                CommonUtils.writeTagWithSize(dest,field,0);
            }
            return;
        }
        int start = CommonUtils.beginObjectHeader(dest,field);
        dest.writeString(string);
        CommonUtils.finishLengthPrefix(dest,start);
    }

    /**
     * The block holds the element count, then each element in order. A null element is a lone int
     * 0. A non-null element is its payload length followed by the payload, written by
     * writeParcelableWithLength. The whole block is length-prefixed like the other field writers.
     */
    public static <T extends Parcelable> void writeParcelableArray(Parcel dest, int field, T[] array, int parcelableFlags, boolean writeNull) {
        if(array==null){
            if(writeNull){
                CommonUtils.writeTagWithSize(dest,field,0);
            }
            return;
        }
        int start = CommonUtils.beginObjectHeader(dest,field);
        int N = array.length;
        dest.writeInt(N);
        for (int index=0; index<N; index++) {
            T item = array[index];
            if (item == null) {
                dest.writeInt(0);
            } else {
                CommonUtils.writeParcelableWithLength(dest, item, parcelableFlags);
            }
        }
        CommonUtils.finishLengthPrefix(dest,start);
    }

    /**
     * The low 16 bits of the tag must equal the fixed object-header id, or a ParseException is
     * thrown. The method returns the absolute end position of the object, which the caller later
     * passes to checkEndPosition. Example: payload start 100 and size 40 give end 140.
     */
    public static int readObjectHeader(Parcel parcel){
        int tmp = parcel.readInt();
        int size = CommonUtils.readFieldSize(parcel,tmp);
        int start = parcel.dataPosition();
        switch (65535&tmp){
            case 20293:
                int end = size+start;
                // end < start catches a size so large that start+size wraps negative. end >
                // dataSize catches a size that runs past the buffer.
                if(end < start || end > parcel.dataSize()){
                    throw new SafeParcelReader.ParseException(new StringBuilder(54).append("Size read is invalid start=").append(start).append(" end=").append(end).toString(), parcel);
                }
                return end;
            default:
                String valueOf = String.valueOf(Integer.toHexString(tmp));
                throw new SafeParcelReader.ParseException(valueOf.length() != 0 ? "Expected object header. Got 0x".concat(valueOf) : new String("Expected object header. Got 0x"), parcel);
        }
    }

    /**
     * The tag must declare exactly 4 bytes. The size check consumes the tag's extension int, if
     * there is one, before the value is read.
     */
    public static int readIntField(Parcel parcel, int field) {
        CommonUtils.checkExpectedSizeAt(parcel,field,4);
        return parcel.readInt();
    }

    public static long readLongField(Parcel parcel, int field) {
        CommonUtils.checkExpectedSizeAt(parcel,field,8);
        return parcel.readLong();
    }

    /**
     * The value is stored as a 4-byte int, and any nonzero int reads as true.
     */
    public static boolean readBooleanField(Parcel parcel, int field) {
        CommonUtils.checkExpectedSizeAt(parcel, field, 4);
        return parcel.readInt()!=0;
    }

    /**
     * A size of 0 means null, which matches the writeNull case in writeStringField. After reading,
     * the position jumps to start+len, so any padding after the string is skipped whatever
     * readString consumed.
     */
    public static String readStringAt(Parcel parcel, int field){
        int len = CommonUtils.readFieldSize(parcel,field);
        int start = parcel.dataPosition();
        if(len==0){
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start+len);
        return value;
    }

    /**
     * When the high 16 bits are not all ones, they hold the size directly. When they are all ones
     * (0xFFFF0000 masked), the size is in the next int. Example: tag 0x00080003 gives size 8 for
     * field 3, while tag 0xFFFF0003 reads the following int as the size.
     */
    public static int readFieldSize(Parcel parcel, int field) {
        if ((field&-65536) != -65536) {
            return (field>>16)&65535;
        }
        return parcel.readInt();
    }

    /**
     * Calls readFieldSize, so this check also advances past an extension int. checkExpectedSize is
     * for a size that has already been decoded.
     */
    public static void checkExpectedSizeAt(Parcel parcel, int field, int expectedSize) {
        int size = CommonUtils.readFieldSize(parcel, field);
        if (size != expectedSize) {
            String valueOf = Integer.toHexString(size);
            StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 46);
            sb.append("Expected size ").append(expectedSize).append(" got ").append(size).append(" (0x").append(valueOf).append(")");
            throw new SafeParcelReader.ParseException(sb.toString(), parcel);
        }
    }

    public static void checkExpectedSize(Parcel parcel, int size, int expectedSize) {
        if (size != expectedSize) {
            String valueOf = Integer.toHexString(size);
            StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 46);
            sb.append("Expected size ").append(expectedSize).append(" got ").append(size).append(" (0x").append(valueOf).append(")");
            throw new SafeParcelReader.ParseException(sb.toString(), parcel);
        }
    }




    /**
     * Java bytes are signed, so a non-negative byte is exactly the range 0..127.
     */
    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    public static boolean isContinuationByte(byte b) {
        return b>-65;
    }




    /**
     * Sizes below 65535 are packed into the tag's high 16 bits as a single int. Sizes of 65535 or
     * more use the all-ones marker followed by a separate size int. Example: field 3 with size 4
     * becomes 0x00040003, and size 0 becomes just 3.
     */
    public static void writeTagWithSize(Parcel parcel, int field, int size) {
        if (size >= 65535) {
            parcel.writeInt(field|-65536);
            parcel.writeInt(size);
            return;
        }
        parcel.writeInt(field|(size<<16));
    }

    /**
     * Always uses the extended form, with 0 as the placeholder size, because the payload length is
     * not known yet. The returned payload start must be passed to finishLengthPrefix once the
     * payload is written.
     */
    public static int beginObjectHeader(Parcel parcel, int field) {
        parcel.writeInt(field|-65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Steps back over the 4-byte placeholder, writes the payload length, then restores the write
     * position. Example: start 108 and current position 160 write 52 at position 104.
     */
    public static void finishLengthPrefix(Parcel parcel, int start) {
        int position = parcel.dataPosition();
        parcel.setDataPosition(start-4);
        parcel.writeInt(position-start);
        parcel.setDataPosition(position);
    }


    // Continues a varint whose first byte had the continuation bit set; bytes past the fifth are skipped.




    public static int readLittleEndianInt(byte[] data, int offset) {
        // Assembles the bytes lowest first. Masking with 255 stops sign extension of negative
        // bytes. Example: bytes 0x01,0x02,0x00,0x00 give 513.
        return ((data[offset] & 255) | ((data[offset+1] & 255) << 8) | ((data[offset+2] & 255) << 16) | ((data[offset+3] & 255) << 24));
    }

    /**
     * Each byte is widened to long before shifting, because an int shift of 32 or more would wrap
     * around instead of reaching the upper bytes.
     */
    public static long readLittleEndianLong(byte[] data, int offset) {
        return (((long)data[offset] & 255L) | (((long)data[offset+1] & 255L) << 8) | (((long)data[offset+2] & 255L) << 16) | (((long)data[offset+3] & 255L) << 24) | (((long)data[offset+4] & 255L) << 32) | (((long)data[offset+5] & 255L) << 40) | (((long)data[offset+6] & 255L) << 48) | (((long)data[offset+7] & 255L) << 56));
    }




    /**
     * Each item is turned into a success Resource by SuccessWrapper. Upstream errors are not
     * caught by map and pass downstream unchanged.
     */
    public static final <T, X> Observable<Resource<X>> mapToResource(Observable<T> source, Function1<? super T, ? extends X> mapper) {
        Intrinsics.checkNotNullParameter(source, "$this$toResource");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Observable map = source.map(new SuccessWrapper<>(mapper));
        Intrinsics.checkNotNullExpressionValue(map, "this.map { Resource.success(mapper(it)) }");
        return map;
    }

    /**
     * Uses String.format with the varargs, so any % in message must match args or the format call
     * throws.
     */
    public static void logDebugMessage(String tag, String message, Object... args){
        Log.d(CommonUtils.prefixTransportTag(tag),String.format(message,args));
    }

    public static void logDebug(String tag, String message, Object arg){
        Log.d(CommonUtils.prefixTransportTag(tag),String.format(message,arg));
    }

    public static void logInfo(String tag, String message){
        Log.i(CommonUtils.prefixTransportTag(tag),message);
    }

    public static void logError(String tag, String message, Throwable thr){
        Log.e(CommonUtils.prefixTransportTag(tag),message,thr);
    }

    /**
     * All four logging helpers route their tag through this method, so every log line shares the
     * same prefix.
     */
    public static String prefixTransportTag(String tag){
        return "TransportRuntime." + tag;
    }

    /**
     * Integer.MIN_VALUE is treated as an unknown dimension, which never counts as small. Example:
     * 512x384 is true, while 513x10 and 10x385 are false.
     */
    public static boolean isSmallDimensions(int width, int height){
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            return false;
        }
        return true;
    }

    /**
     * First strips read and write access for everyone, then grants both back to the owner only, so
     * the file ends up owner-only. This order matters: clearing with ownerOnly=false after
     * granting would also remove the owner's access. Each failed step is only reported through
     * monitor.zzi(), and the remaining steps still run.
     */
    public static void restrictDatabaseFile(zzes monitor, SQLiteDatabase sqLiteDatabase){
        if(monitor==null){
            throw new IllegalArgumentException("Monitor must not be null");
        }
        File f=new File(sqLiteDatabase.getPath());
        if(!f.setReadable(false,false)){
            monitor.zzi().zza("Failed to turn off database read permission");
        }
        if(!f.setWritable(false,false)){
            monitor.zzi().zza("Failed to turn off database write permission");
        }
        if(!f.setReadable(true,true)){
            monitor.zzi().zza("Failed to turn on database read permission for owner");
        }
        if(!f.setWritable(true,true)){
            monitor.zzi().zza("Failed to turn on database write permission for owner");
        }
    }

    /**
     * Creates the table if it is missing, then reads its column names. Every name in the
     * comma-separated columns list must be present, or an SQLiteException is thrown. Optional
     * columns in extraColumns are added when absent, and any columns left over are only logged.
     * Names are matched exactly after splitting on ",", so spaces around commas would cause a
     * mismatch.
     */
    public static void verifyTableSchema(zzes monitor, SQLiteDatabase sqLiteDatabase, String table, String tableDefinition, String columns, String[] extraColumns) throws SQLiteException {
        if (monitor == null) {
            throw new IllegalArgumentException("Monitor must not be null");
        } else {
            Cursor queryZero = null;
            boolean hasTable;
            try {
                // If looking up the table name in SQLITE_MASTER fails, the error is logged and the
                // table is treated as missing, so the create statement runs. The cursor is closed
                // in every case.
                queryZero=sqLiteDatabase.query("SQLITE_MASTER",new String[]{"name"},"name=?",new String[]{table},null,null,null);
                hasTable = queryZero.moveToFirst();
            } catch (SQLiteException e) {
                monitor.zzi().zza("Error querying for table",table,e);
                hasTable = false;
            } finally {
                if(queryZero!=null){
                    queryZero.close();
                }
            }
            if (!hasTable) {
                sqLiteDatabase.execSQL(tableDefinition);
            }
            try {
                Set<String> hashSet = new HashSet<>();
                // LIMIT 0 returns no rows, but the cursor still reports the table's column names.
                Cursor cursor = sqLiteDatabase.rawQuery(new StringBuilder(table.length()+22).append("SELECT * FROM ").append(table).append(" LIMIT 0").toString(), null);
                try {
                    Collections.addAll(hashSet,cursor.getColumnNames());
                } finally {
                    cursor.close();
                }
                for (String columnName : columns.split(",")) {
                    // Each matched column is removed rather than just checked, so afterwards the
                    // set holds only columns that neither list names.
                    if (!hashSet.remove(columnName)) {
                        throw new SQLiteException(new StringBuilder(((String.valueOf(columnName).length()+35+table.length()))).append("Table ").append(table).append(" is missing required column: ").append(columnName).toString());
                    }
                }
                // Pairs of column name and the statement that adds it.
                if (extraColumns != null) {
                    for (int i = 0; i < extraColumns.length; i += 2) {
                        // An optional column that is missing gets its add statement executed. One
                        // that is present is removed from the set so it is not reported as extra.
                        if (!hashSet.remove(extraColumns[i])){
                            sqLiteDatabase.execSQL(extraColumns[i+1]);
                        }
                    }
                }
                if (!hashSet.isEmpty()){
                    monitor.zzi().zza("Table has extra columns. table, columns", table, TextUtils.join(", ", hashSet));
                }
            } catch (SQLiteException e) {
                monitor.zzf().zza("Failed to verify columns on table that was just created", table);
                throw e;
            }
        }
    }



    /**
     * The drawing rect is in the view's own coordinates. Offsetting it by the on-screen location
     * makes x and y screen coordinates. Example: a 50x50 view at screen position (100,200)
     * contains (120,230) but not (160,230).
     */
    public static final boolean isPointInView(View view, int x, int y){
        Intrinsics.checkNotNullParameter(view,"$this$inViewInBounds");
        Rect rect=new Rect();
        int[] location=new int[2];
        view.getDrawingRect(rect);
        view.getLocationOnScreen(location);
        rect.offset(location[0],location[1]);
        return rect.contains(x,y);
    }

    /**
     * Uses the given token, or falls back to the window token of the activity's focused view.
     * Nothing happens when there is no activity or no input method service.
     */
    public static final void hideKeyboard(Fragment fragment, IBinder iBinder){
        Intrinsics.checkNotNullParameter(fragment,"$this$hideKeyboard");
        Object systemService;
        Activity activity = fragment.getActivity();
        if(activity!=null){
            systemService = activity.getSystemService("input_method");
        }else{
            systemService = null;
        }
        InputMethodManager imm = (InputMethodManager)(!(systemService instanceof InputMethodManager) ? null : systemService);
        if(imm!=null){
            if(iBinder==null){
                activity = fragment.getActivity();
                View focusedView;
                if(activity!=null){
                    focusedView=activity.getCurrentFocus();
                    if(focusedView!=null){
                        iBinder = focusedView.getWindowToken();
                    }else{
                        iBinder=null;
                    }
                }else{
                    iBinder=null;
                }
            }
            // The token can still be null here when no view has focus.
            imm.hideSoftInputFromWindow(iBinder,0);
        }
    }

    /**
     * Fires an ACTION_VIEW intent with the parsed URL. Which app handles it is up to the system.
     */
    public static final void openWebBrowser(Fragment fragment, String url){
        Intrinsics.checkNotNullParameter(fragment,"$this$openWebBrowser");
        Intrinsics.checkNotNullParameter(url,"url");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        Context context = fragment.getContext();
        // A fragment that is not attached throws here, before any activity is started.
        if(context==null){
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        context.startActivity(intent,null);
    }

    /**
     * Forces alpha to 0 first, so the fade always runs from fully transparent to opaque over the
     * platform medium duration. The view and onEnd are handed to ShowOnStartAdapter.
     */
    public static final void showView(View view, Function1 onEnd, int defaults){
        int unusedDefaults = defaults & 1;
        Intrinsics.checkNotNullParameter(view,"$this$showView");
        int integer = view.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setDuration((long)integer).setListener(new ShowOnStartAdapter(view,onEnd));
    }

    /**
     * Fades from the current alpha to 0 over the platform short duration. The view and onEnd are
     * handed to HideOnEndAdapter.
     */
    public static final void hideView(View view, Function1 onEnd, int defaults){
        int unusedDefaults = defaults & 1;
        Intrinsics.checkNotNullParameter(view,"$this$hideView");
        int integer = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        view.animate().alpha(0.0f).setDuration((long)integer).setListener(new HideOnEndAdapter(view,onEnd));
    }

    public static final double interpolate(kotlin.jvm.internal.DoubleCompanionObject companion, double start, double end, double f){
        Intrinsics.checkNotNullParameter(companion,"$this$interpolate");
        // Linear blend: f=0 gives start and f=1 gives end. Example: start 10, end 20 and f 0.25
        // give 12.5. Values of f outside 0..1 extrapolate.
        return (end*f)+((1-f)*start);
    }

    /**
     * Returns the runtime class's simple name, so a subclass gets its own name. For an anonymous
     * class, getSimpleName returns an empty string.
     */
    public static final String getFragmentTag(Fragment fragment){
        Intrinsics.checkNotNullParameter(fragment,"$this$TAG");
        String simpleName = fragment.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        return simpleName;
    }

    public static final String getClassTag(androidx.appcompat.app.AppCompatActivity activity){
        Intrinsics.checkNotNullParameter(activity,"$this$TAG");
        String simpleName = activity.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName,"this::class.java.simpleName");
        return simpleName;
    }

    public static final String getLifecycleTag(ViewModel viewModel){
        Intrinsics.checkNotNullParameter(viewModel,"$this$TAG");
        String simpleName = viewModel.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName,"this::class.java.simpleName");
        return simpleName;
    }










    /**
     * Runs the call once under the caller's identity. On a SecurityException it retries with the
     * Binder calling identity cleared, so the retry runs as this process. The identity is restored
     * in finally even if the retry throws, and the call may run twice.
     */
    public static <V> V callWithClearedIdentity(zzcf<V> call) {
        try {
            return call.zza();
        } catch (SecurityException e) {
            long token = Binder.clearCallingIdentity();
            try {
                return call.zza();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }

    /**
     * s1 must be the same length as s2 or exactly one character longer, and characters alternate
     * starting with s1. Example: "ace" and "bd" give "abcde", while "ab" and "abc" throw.
     */
    public static String interleaveStrings(String s1, String s2) {
        if (s1.length()-s2.length()<0 || s1.length()-s2.length()>1) {
            throw new IllegalArgumentException("Invalid input received");
        } else {
            StringBuilder stringBuilder = new StringBuilder(s1.length()+s2.length());
            for (int i = 0; i < s1.length(); i++) {
                stringBuilder.append(s1.charAt(i));
                if (s2.length() > i) {
                    stringBuilder.append(s2.charAt(i));
                }
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Only space, tab, CR and LF count as whitespace. Other characters, such as form feed or
     * non-ASCII spaces, return false.
     */
    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\t' || c == '\r' || c == '\n';
    }

    // Kotlin default-argument bridge: bit 2 of the mask selects the default second argument
    // (getApartmentStatus takes defaultIncludeList, getApartment fullIncludesList and
    // getApartmentDevices deviceIncludeList).
    public static Observable apartmentRequestDefault(ApartmentApi api, String id, String value, int defaults, Object marker) {
        String argument;
        if ((defaults & 2) != 0) {
            argument = ApartmentApi.Includes.getDefaultIncludeList();
        } else {
            argument = value;
        }
        return api.getApartmentStatus(id, argument);
    }

    /**
     * Example: a mask with bit 2 set sends getFullIncludesList whatever value holds, and a mask of
     * 0 passes value through as given.
     */
    public static Observable apartmentAlternativeRequestDefault(ApartmentApi api, String id, String value, int defaults, Object marker) {
        String argument;
        if ((defaults & 2) != 0) {
            argument = ApartmentApi.Includes.getFullIncludesList();
        } else {
            argument = value;
        }
        return api.getApartment(id, argument);
    }

    /**
     * Follows the same mask rule with the device include list. Other mask bits do not change the
     * request.
     */
    public static Observable deviceRequestDefault(DeviceApi api, String id, String value, int defaults, Object marker) {
        String argument;
        if ((defaults & 2) != 0) {
            argument = DeviceApi.DeviceIncludes.getDeviceIncludeList();
        } else {
            argument = value;
        }
        return api.getApartmentDevices(id, argument);
    }

    /**
     * Bit 2 swaps in a fresh TypedValue and bit 4 forces resolveRefs to true. Example: defaults 6
     * resolves into a new TypedValue with references followed. The method returns the raw data
     * field, which is a color int when the attribute is a color.
     */
    public static int getColorFromAttrDefault(Context context, int attr, TypedValue typedValue, boolean resolveRefs, int defaults) {
        TypedValue value;
        if ((defaults & 2) != 0) {
            value = new TypedValue();
        } else {
            value = typedValue;
        }
        boolean resolve = (defaults & 4) != 0 ? true : resolveRefs;
        Intrinsics.checkNotNullParameter(context, "$this$getColorFromAttr");
        Intrinsics.checkNotNullParameter(value, "typedValue");
        context.getTheme().resolveAttribute(attr, value, resolve);
        return value.data;
    }

    /**
     * Uses the same mask rules as getColorFromAttrDefault. Resources.getValue throws
     * NotFoundException for an unknown id, and getFloat reads data as a float.
     */
    public static float getFloatFromDimensionDefault(Context context, int id, TypedValue typedValue, boolean resolveRefs, int defaults) {
        TypedValue value;
        if ((defaults & 2) != 0) {
            value = new TypedValue();
        } else {
            value = typedValue;
        }
        boolean resolve = (defaults & 4) != 0 ? true : resolveRefs;
        Intrinsics.checkNotNullParameter(context, "$this$getFloatFromDimension");
        Intrinsics.checkNotNullParameter(value, "typedValue");
        context.getResources().getValue(id, value, resolve);
        return value.getFloat();
    }


    // Prints the message's fields by reflecting over its getters, skipping fields left at their default.

    public static String escapeBytes(zzdw bytes) {
        // Capacity starts at the byte count, and each escape grows the builder beyond it.
        StringBuilder builder = new StringBuilder(bytes.zza());
        for (int i = 0; i < bytes.zza(); i++) {
            int value = bytes.zza(i);
            // Named control characters, quotes and backslash get C-style escapes.
            switch (value) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    // Non-printable bytes become three-digit octal escapes.
                    if (value < 32 || value > 126) {
                        builder.append('\\');
                        // The top digit uses only 2 bits, so values are expected in 0..255.
                        // Example: 200 is 3*64+1*8+0, which gives the escape \310.
                        builder.append((char) ((value >>> 6 & 3) + 48));
                        builder.append((char) ((value >>> 3 & 7) + 48));
                        value = (value & 7) + 48;
                    }
                    builder.append((char) value);
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Adds an underscore before each uppercase character, including the first. Example: "userId"
     * gives "user_id", and "UserId" gives "_user_id".
     */
    public static final String toSnakeCase(String camelCase) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < camelCase.length(); i++) {
            char charAt = camelCase.charAt(i);
            if (Character.isUpperCase(charAt)) {
                builder.append("_");
            }
            builder.append(Character.toLowerCase(charAt));
        }
        return builder.toString();
    }



    /**
     * The task should already be complete. An unfinished task is neither successful nor canceled,
     * so it falls through to ExecutionException.
     */
    public static <TResult> TResult getTaskResult(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }


    /**
     * The first lookup is cached in cachedIsWatch, and later calls ignore their Context.
     */
    @TargetApi(20)
    public static boolean isWatch(Context context) {
        if (cachedIsWatch == null) {
            cachedIsWatch = context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
        }
        return cachedIsWatch;
    }

    /**
     * A watch below SDK 24 is always supported. On SDK 24 or higher it also needs the cn.google
     * feature and an SDK below 26. Example: a watch on SDK 25 with the feature returns true, while
     * the same watch on SDK 26 returns false. A non-watch always returns false.
     */
    @TargetApi(26)
    public static boolean isSupportedWatch(Context context) {
        if (isWatch(context)) {
            if (Build.VERSION.SDK_INT >= 24) {
                if (cachedHasCnGoogle == null) {
                    cachedHasCnGoogle = context.getPackageManager().hasSystemFeature("cn.google");
                }
                if (!cachedHasCnGoogle || isAtLeastOreo()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Compares loopers, so it passes only on the thread running the handler's looper.
     */
    public static void checkOnHandlerThread(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }

    /**
     * Throws with the caller's message when called off the main looper thread.
     */
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The inverse of checkMainThread: it throws when called on the main thread.
     */
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }


    // Repeats the request while the response names a redirect, at most maxAttempts times.

    public static int readObjectEnd(Parcel parcel) {
        // The returned end position is meant for checkEndPosition after all of the object's fields
        // have been read.
        return readObjectHeader(parcel);
    }

    /**
     * Writes a placeholder int, then the payload, then overwrites the placeholder with the
     * payload's byte length. Unlike finishLengthPrefix, no field tag is written; the result is the
     * per-element form used inside writeParcelableArray.
     */
    public static <T extends Parcelable> void writeParcelableWithLength(Parcel parcel, T parcelable, int parcelableFlags) {
        int lengthPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, parcelableFlags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(lengthPosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * The process id goes in the high 32 bits and is OR-ed with the lock's identity hash, and the
     * tag is appended when not empty. Example: pid 5, hash 7 and tag "x" give "21474836487x".
     */
    public static String getWakeLockKey(PowerManager.WakeLock lock, String tag) {
        long pidBits = (long) android.os.Process.myPid() << 32;
        String key = String.valueOf(String.valueOf(System.identityHashCode(lock) | pidBits));
        String suffix = String.valueOf(TextUtils.isEmpty(tag) ? "" : tag);
        if (suffix.length() != 0) {
            return key.concat(suffix);
        }
        return new String(key);
    }

    /**
     * Looks up the package that owns a known string resource. When that resource is not found, it
     * falls back to the app's own package name.
     */
    public static String getResourcePackageName(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources()
                    .getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }

    /**
     * Doubles and Longs keep their type. Any other value is stored as its toString, under the same
     * "value" key. Example: Integer 3 is stored as the string "3".
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
            return;
        }
        if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
            return;
        }
        bundle.putString("value", value.toString());
    }

    public static int hashCombine(int seed, Object value) {
        // Example: seed 1 with "a" (hash 97) gives 134. A null value adds 0, and overflow wraps
        // silently.
        return seed * 37 + (value != null ? value.hashCode() : 0);
    }

    /**
     * A missing key or null value returns defaultValue. A value of an unrelated type throws
     * IllegalStateException, while a subclass of type is accepted through isAssignableFrom.
     */
    public static <T> T getBundleValue(Bundle bundle, String key, Class<T> type, T defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return (T) value;
    }

    /**
     * Returns null when the name does not resolve (identifier 0) or when the string lookup throws
     * NotFoundException.
     */
    public static final String getStringResource(String name, Resources resources, String packageName) {
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier != 0) {
            try {
                return resources.getString(identifier);
            } catch (Resources.NotFoundException e) {}
        }
        return null;
    }

    public static boolean isEmpty(CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Unlike checkNotNull, this throws IllegalArgumentException, with the name worked into the
     * message.
     */
    public static <T> T requireNonNullArgument(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        // TextUtils.isEmpty makes both null and "" fail.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        // Objects.requireNonNull throws a NullPointerException with the message "null reference".
        Objects.requireNonNull(value, "null reference");
        return value;
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Follows the same size-0-means-null and skip-to-end pattern as readStringAt, using
     * readStrongBinder.
     */
    public static IBinder readBinderField(Parcel parcel, int field) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    /**
     * Follows the same pattern with readBundle. writeBundleField is the matching writer.
     */
    public static Bundle readBundleField(Parcel parcel, int field) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return bundle;
    }

    /**
     * The creator reads the payload, and the position then jumps to start+size, so creator over-
     * or under-reads do not shift later fields.
     */
    public static <T extends Parcelable> T readParcelableField(Parcel parcel, int field, Parcelable.Creator<T> creator) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return (T) parcelable;
    }

    /**
     * Follows the same pattern with createStringArrayList.
     */
    public static ArrayList<String> readStringListField(Parcel parcel, int field) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> list = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return list;
    }

    /**
     * createTypedArray expects each element in the Parcel's own typed-array layout, not the
     * length-prefixed form from writeParcelableArray.
     */
    public static <T> T[] readTypedArrayField(Parcel parcel, int field, Parcelable.Creator<T> creator) {
        int size = readFieldSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return (T[]) array;
    }

    /**
     * Reads the size, including any extension int, and jumps over the payload. This lets readers
     * pass over field ids they do not handle.
     */
    public static void skipField(Parcel parcel, int field) {
        int size = readFieldSize(parcel, field);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * The position must land exactly on end. Stopping short also throws, despite the wording of
     * the message.
     */
    public static void checkEndPosition(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(),
                    parcel);
        }
    }

    /**
     * Only bits 4 and 8 are checked, so environment and endpoint always reach the factory
     * unchanged.
     */
    public static RetrofitCreator createRetrofitDefault(RetrofitCreator.Factory factory, APIEnvironment environment,
            ApiUrls.ApiEndpoint endpoint, String token, com.burgstaller.okhttp.digest.Credentials extra, int defaults, Object marker) {
        // Bit value 4 replaces token with null, and bit value 8 replaces extra with null.
        return factory.create(environment, endpoint, (defaults & 4) != 0 ? null : token, (defaults & 8) != 0 ? null : extra);
    }

    /**
     * Checks that both bounds are finite and the step is positive. It then builds values from the
     * start with IncrementWithinLimit and collects them eagerly into a List; the sequence ends
     * when that function returns null. The range must be a ClosedFloatingPointRange, or the cast
     * throws ClassCastException.
     */
    public static final Iterable<Double> step(kotlin.ranges.ClosedRange<Double> range, double step) {
        Intrinsics.checkNotNullParameter(range, "$this$step");
        kotlin.ranges.ClosedFloatingPointRange floatingRange = (kotlin.ranges.ClosedFloatingPointRange) range;
        double start = ((Number) floatingRange.getStart()).doubleValue();
        if (Double.isInfinite(start) || Double.isNaN(start)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        double end = ((Number) floatingRange.getEndInclusive()).doubleValue();
        if (Double.isInfinite(end) || Double.isNaN(end)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Written as !(step > 0.0), so NaN is rejected along with zero and negative steps.
        if (!(step > 0.0)) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.generateSequence(floatingRange.getStart(), new IncrementWithinLimit(range, step)));
    }

    public static final <T> Observable<Resource<T>> errorToResource(Observable<Resource<T>> source,
            Function1<? super Throwable, ? extends Observable<Resource<T>>> errorHandler) {
        Intrinsics.checkNotNullParameter(source, "$this$errorToResource");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        // An upstream error is handed to errorHandler through ErrorMapper, and the stream
        // continues with the observable it returns.
        Observable<Resource<T>> observable = source.onErrorResumeNext(new ErrorMapper(errorHandler));
        Intrinsics.checkNotNullExpressionValue(observable, "this.onErrorResumeNext {\u2026errorHandler(error)\n    }");
        return observable;
    }

    public static final <T, V> Observable<Resource<V>> switchMapResource(Observable<Resource<T>> source,
            Function1<? super T, ? extends Observable<Resource<V>>> transform) {
        Intrinsics.checkNotNullParameter(source, "$this$switchMapResource");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // switchMap drops the previous inner observable each time source emits, so only the latest
        // item's results reach downstream.
        Observable observable = source.switchMap(new ResourceMapper(transform));
        Intrinsics.checkNotNullExpressionValue(observable, "this.switchMap { respons\u2026        }\n        }\n    }");
        return observable;
    }

    public static final <T, V> Observable<Resource<V>> flatMapResource(Observable<Resource<T>> source,
            Function1<? super T, ? extends Observable<Resource<V>>> transform) {
        Intrinsics.checkNotNullParameter(source, "$this$flatMapResource");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // Unlike switchMapResource, every item's results are kept, also after source emits again.
        return source.flatMap(new ResourceMapper(transform));
    }

    public static final String formatDecimals(Double value, int digits) {
        // Builds a pattern such as "%.2f". Example: 3.14159 with 2 gives "3.14". The default
        // locale decides the decimal separator.
        String formatted = String.format("%." + digits + "f", Arrays.copyOf(new Object[]{value}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(this, *args)");
        return formatted;
    }

    public static String formatDecimalsDefault(Double value, int digits, int defaults) {
        // Mask bit 1 forces 1 decimal digit, whatever digits holds.
        return formatDecimals(value, (defaults & 1) != 0 ? 1 : digits);
    }

    public static final void wrapInTransaction(Realm realm, Function0<Unit> transaction) {
        Intrinsics.checkNotNullParameter(realm, "$this$wrapInTransaction");
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        // The transaction commits only if the block returns normally. Any Throwable cancels it,
        // when it is still open, and is rethrown.
        realm.beginTransaction();
        try {
            transaction.invoke();
        } catch (Throwable t) {
            // Checked first because the block may already have ended the transaction itself, in
            // which case there is nothing to cancel.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw t;
        }
        realm.commitTransaction();
    }

    /**
     * The name Realm stores call wrapInTransaction by.
     */
    public static final void runInTransaction(Realm realm, Function0<Unit> transaction) {
        wrapInTransaction(realm, transaction);
    }

    public static boolean objectsEqual(Object first, Object second) {
        // The identity check covers two nulls. Otherwise first's equals decides, and a null first
        // with a non-null second gives false.
        return first == second || first != null && first.equals(second);
    }

    /**
     * Satisfies Provider by always returning null.
     */
    @Override
    public Object get() {
        return null;
    }

}
