/*
 * Implements several interfaces at once, and most of its methods either do nothing or return a
 * fixed number. encode writes either a raw buffer or a GIF's source data to a file, and the kind
 * fixed at construction picks which. The format methods turn date parts into padded strings.
 * equalTypes compares two type constructors after null checks that report failures through
 * throwArgumentError. BufferTable's constructor fills the static instance field the first time it
 * finds it null.
 */
package app.encode;

import android.util.Log;

import com.bumptech.glide.manager.n_2;

import defaults.SharedDefaults;

import engine.Resource;

import events.EventHandler;

import format.DateFormatter;

import functions.Transform;

import gif.GifDrawable;

import load.EncodeStrategy;
import load.Encoder;
import load.Options;
import load.ResourceEncoder;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import types.TypeConstructor;

import util.ByteBufferUtil;

public class EncoderKind implements Encoder, ResourceEncoder, n_2, EventHandler, DateFormatter
{
    public static EncoderKind fallbackInstance;

    public static EncoderKind instance;

    /**
     * Selects the branch in encode: 2 writes a raw ByteBuffer and any other value a GIF resource.
     * The no-argument constructor sets 0 and the Object constructor sets 10, so both of those take
     * the GIF path.
     */
    public final int kind;

    /**
     * A null first argument reports index 3 (parameter a) and a null other reports index 4
     * (parameter b), both under assertEqualTypeConstructors. Otherwise the result is whatever
     * TypeConstructor.equals decides.
     */
    public static boolean equalTypes(TypeConstructor first, TypeConstructor other) {
        if (first == null) {
            throwArgumentError(3);
            // throwArgumentError always throws, so this line never runs; it only lets the compiler
            // see that the branch ends here.
            throw null;
        }
        if (other == null) {
            throwArgumentError(4);
            throw null;
        }
        return first.equals(other);
    }

    public EncoderKind()
    {
        this.kind = 0;
    }

    public EncoderKind(int i)
    {
        this.kind = i;
    }

    /**
     * The source argument is not stored; only kind is set.
     */
    public EncoderKind(Object source)
    {
        this.kind = 10;

        // Reading the field makes sure SharedDefaults is initialized.
        Object defaultValue = SharedDefaults.value;
    }

    /**
     * Always throws IllegalArgumentException, naming a parameter and a method that the two
     * switches pick from argumentIndex. For example, 5 gives subtype of assertSubtype and 1 gives
     * b of assertEqualTypes. An unlisted index such as 0 falls to the defaults, a and
     * assertEqualTypes.
     */
    public static void throwArgumentError(int argumentIndex) {
        // The three slots fill the message's three %s placeholders in order: parameter name, class
        // path, method name.
        Object[] args = new Object[3];
        switch (argumentIndex) {
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            default:
                args[0] = "a";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (argumentIndex) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
    }

    @Override
    public final void A()
    {
    }

    @Override
    public final void B()
    {
    }

    @Override
    public final void C()
    {
    }

    @Override
    public final void D()
    {
    }

    @Override
    public final void E()
    {
    }

    @Override
    public final int F()
    {
        return 50;
    }

    @Override
    public final void G()
    {
    }

    @Override
    public final void I()
    {
    }

    @Override
    public final void J()
    {
    }

    @Override
    public final void K()
    {
    }

    @Override
    public final void L()
    {
    }

    @Override
    public final void M()
    {
    }

    @Override
    public final void N()
    {
    }

    @Override
    public final void O()
    {
    }

    @Override
    public final void P()
    {
    }

    @Override
    public final void Q()
    {
    }

    @Override
    public final void R()
    {
    }

    @Override
    public final int S()
    {
        return 47;
    }

    @Override
    public final int T()
    {
        return 51;
    }

    @Override
    public final void U()
    {
    }

    @Override
    public final int V()
    {
        return 48;
    }

    public void configure(float startS, float endS, Transform proc) {
        throw null;
    }

    @Override
    public final void Y()
    {
    }

    @Override
    public final void Z()
    {
    }

    @Override
    public final void a()
    {
    }

    @Override
    public final void b()
    {
    }

    @Override
    public final void b0()
    {
    }

    @Override
    public final void c()
    {
    }

    @Override
    public final void d()
    {
    }

    @Override
    public final void e()
    {
    }

    @Override
    public String formatMonth(int value)
    {
        StringBuilder builder;
        String prefix;

        // Values below 10 get one leading zero, so 7 becomes "07", while 12 stays "12" and larger
        // values are appended unchanged.
        if (value < 10) {
            builder = new StringBuilder();
            prefix = "0";
        } else {
            builder = new StringBuilder();
            prefix = "";
        }
        return builder.append(prefix).append(value).toString();
    }

    @Override
    public String formatYear(int value)
    {
        // Years below 1000 are raised by a thousand, so 24 becomes 1024 and 999 becomes 1999; 1000
        // and above pass through unchanged.
        if (value < 1000) {
            value += 1000;
        }

        return android.support.v4.media.a_2.j("", value);
    }

    @Override
    public String formatDay(int value)
    {
        StringBuilder builder;
        String prefix;

        // Follows the same padding rule as formatMonth: 5 gives "05" and 31 gives "31".
        if (value < 10) {
            builder = new StringBuilder();
            prefix = "0";
        } else {
            builder = new StringBuilder();
            prefix = "";
        }
        return builder.append(prefix).append(value).toString();
    }

    @Override
    public final void i()
    {
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options)
    {
        // Returns the same strategy whatever the options are, for both encode paths.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public final boolean encode(Object data, File file, Options options)
    {
        // Stays true unless writing the file throws IOException. The exception is absorbed, and
        // the caller learns of it only through the false return.
        boolean encoded = true;

        switch (this.kind)
        {
            case 2:
            {
                // On this path the data must be a ByteBuffer; otherwise the cast throws
                // ClassCastException outside the try.
                ByteBuffer byteBuffer = (ByteBuffer) data;
                try
                {
                    ByteBufferUtil.toFile(byteBuffer, file);
                }
                catch (IOException e)
                {
                    Log.isLoggable("ByteBufferEncoder", 3);
                    encoded = false;
                }
                return encoded;
            }
            default:
            {
                // On this path the data must be a Resource wrapping a GifDrawable. The bytes come
                // from the GIF decoder, reached through the drawable's state and frame loader.
                GifDrawable drawable = (GifDrawable) ((Resource) data).get();
                try {
                    // asReadOnlyBuffer gives a view with its own position and limit over the same
                    // bytes. Writing it out therefore leaves the decoder's buffer position alone
                    // and cannot change its content.
                    ByteBufferUtil.toFile(drawable.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer(), file);
                } catch (IOException e) {
                    Log.isLoggable("GifEncoder", 5);
                    encoded = false;
                }
                return encoded;
            }
        }
    }

    @Override
    public final void l()
    {
    }

    @Override
    public final void m()
    {
    }

    @Override
    public final void n()
    {
    }

    @Override
    public final void o()
    {
    }

    @Override
    public final void p()
    {
    }

    @Override
    public final void q()
    {
    }

    @Override
    public final void r()
    {
    }

    @Override
    public final void s()
    {
    }

    @Override
    public final int t()
    {
        return 52;
    }

    @Override
    public final int u()
    {
        return 49;
    }

    @Override
    public final void w()
    {
    }

    @Override
    public final void x()
    {
    }

    @Override
    public final void y()
    {
    }

    @Override
    public final void z()
    {
    }
}
