/*
 * Decodes GIF animations from an input stream by reading the whole stream into memory and handing
 * a ByteBuffer over those bytes to the wrapped ByteBuffer decoder. Glide asks handles before
 * decode, and handles checks the animation option and sniffs the header through the parser list.
 * When reading fails, readStream logs the error and returns null, and decode then returns null
 * instead of throwing.
 */
package app.gif;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A decoder that can decode {@link GifDrawable} from {@link InputStream InputStreams}.
 */
public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  public static final String TAG = "StreamGifDecoder";

  public final List<ImageHeaderParser> parsers;
  public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
  public final ArrayPool arrayPool;

  public StreamGifDecoder(List<ImageHeaderParser> parsers,
      ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options)
      throws IOException {
    // The && short-circuits, so when DISALLOW_ANIMATION is set the stream is never read and the
    // answer is false; otherwise the sniffed type must be GIF.
    return !options.get(GifOptions.DISALLOW_ANIMATION)
        && ImageHeaderParserUtils.getType(parsers, source, arrayPool) == ImageHeaderParser
        .ImageType.GIF;
  }

  @Override
  public Resource<GifDrawable> decode(@NonNull InputStream source, int width, int height,
      @NonNull Options options)
      throws IOException {
    // The whole stream is copied into one array, so memory use grows with the file size; null here
    // means the read failed.
    byte[] data = readStream(source);
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.decode(byteBuffer, width, height, options);
  }

  /**
   * Reads in 16384-byte chunks until read returns -1, so an empty stream gives an empty array; the
   * stream is not closed here.
   */
  public static byte[] readStream(InputStream is) {
    final ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
    try {
      byte[] data = new byte[16384];
      int nRead;
      // Only nRead bytes are copied, because the last read may fill only part of the chunk.
      while ((nRead = is.read(data)) != -1) {
        buffer.write(data, 0, nRead);
      }
      buffer.flush();
    } catch (IOException e) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Error reading data from stream", e);
      }

      return null;
    }

    return buffer.toByteArray();
  }
}
