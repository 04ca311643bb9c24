/*
 * Wraps Coil so one call loads an image into an ImageView: each method builds an ImageRequest that
 * targets the view, uses FILL scaling and a crossfade, then enqueues it and returns at once while
 * the image arrives asynchronously. Most overloads use the shared loader from Coil.imageLoader
 * with the memory cache enabled. Their defaults are a transparent placeholder and ic_game_default
 * on failure, and overloads taking Drawables use the caller's instead. Circle and rounded variants
 * add a transformation, one overload forces a pixel size, and the GIF variants build their own
 * loader on every call. The class holds no state, so the single instance from Companion.get only
 * serves as a handle for these calls.
 */
package com.zenlavel.yunjiwan.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.zhengjieweather.app.R;

import coil.Coil;
import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.size.Dimension;
import coil.size.Scale;
import coil.size.Size;
import coil.transform.CircleCropTransformation;
import coil.transform.RoundedCornersTransformation;

import kotlin.jvm.internal.Intrinsics;

public final class CoilHelper {

    /**
     * Stays null until the first Companion.get call creates it, and the same object is returned
     * from then on.
     */
    private static  CoilHelper instance;

    private CoilHelper() {

    }
    /**
     * Single static handle through which callers reach the instance, as
     * CoilHelper.Companion.get().
     */
    public static final Companion Companion = new Companion();


    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the instance on the first call and returns that same one afterwards; it takes no
         * lock itself and is reached only through the synchronized get.
         */
        private CoilHelper getInstance() {
            if (instance == null) {
                instance = new CoilHelper();
            }
            return instance;
        }

        /**
         * Synchronized on the one Companion object, so concurrent first calls still create a
         * single CoilHelper; the null check that follows cannot fail because getInstance never
         * returns null.
         */
        public synchronized CoilHelper get() {
            CoilHelper coilHelper = getInstance();
            Intrinsics.checkNotNull(coilHelper);
            return coilHelper;
        }
    }

    /**
     * Loads a string source with the default transparent placeholder and ic_game_default error
     * image; a null view or model throws NullPointerException before any request is built.
     */
    public final void loadImage(ImageView view, String model) {

        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(model);
        // The app-wide loader is used here, so this request shares its caches with every other
        // overload except the GIF ones.
        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
        builder.data(model);
        builder.target(view);
        // FILL keeps both decoded dimensions at least as large as the target's, so the image is
        // never decoded smaller than the view on either side.
        builder.scale(Scale.FILL);
        builder.crossfade(true);
        // Set at the start of the request, so the view does not keep showing its previous image
        // while this one loads.
        builder.placeholder(R.drawable.ic_transparent);
        //加载失败
        builder.error(R.drawable.ic_game_default);
        builder.memoryCachePolicy(CachePolicy.ENABLED);
        imageLoader.enqueue(builder.build());
    }


    /**
     * Same as the two-argument String overload, but the caller supplies both the loading and the
     * failure drawable; these two are not null-checked.
     */
    public final void loadImage(ImageView view, String model, Drawable error, Drawable placeholder) {

        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(model);
        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
        builder.data(model);
        builder.target(view);
        builder.scale(Scale.FILL);
        builder.crossfade(true);
        builder.placeholder(placeholder); //加载中
        builder.error(error); //加载失败
        builder.memoryCachePolicy(CachePolicy.ENABLED);
        imageLoader.enqueue(builder.build());
    }

    /**
     * Keeps the default transparent placeholder and takes only the failure drawable from the
     * caller.
     */
    public final void loadImage(ImageView view, String model, Drawable error) {

        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(model);
        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
        builder.data(model);
        builder.target(view);
        builder.scale(Scale.FILL);
        builder.crossfade(true);
        builder.placeholder(R.drawable.ic_transparent);
        //加载失败
        builder.error(error);
        builder.memoryCachePolicy(CachePolicy.ENABLED);
        imageLoader.enqueue(builder.build());
    }

    /**
     * Takes a Uri instead of a string; the rest matches the two-argument String overload.
     */
    public final void loadImage(ImageView view, Uri model) {

        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(model);
        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
        builder.data(model);
        builder.target(view);
        builder.scale(Scale.FILL);
        builder.crossfade(true);
        builder.placeholder(R.drawable.ic_transparent);
        //加载失败
        builder.error(R.drawable.ic_game_default);

        builder.memoryCachePolicy(CachePolicy.ENABLED);
        imageLoader.enqueue(builder.build());
    }


    /**
     * Shows an in-memory drawable such as a bundled icon; nothing is fetched, so no placeholder or
     * error image is needed. Going through Coil still replaces any request pending on the view.
     */
    public final void loadImage(ImageView view, Drawable model) {

        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(model);
        ImageRequest request = new ImageRequest.Builder(view.getContext())
                .data(model).target(view).scale(Scale.FILL).crossfade(true).build();
        Coil.imageLoader(view.getContext()).enqueue(request);
    }


    /**
     * Requests a fixed decode size instead of the view's measured one: width 200 and height 100
     * make Coil aim for 200 by 100 pixels, and FILL then keeps both sides at least that large.
     */
    public final void loadImage(ImageView view, String model, Drawable error, Drawable placeholder, Integer width, Integer height) {

        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(model);
        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
        builder.data(model);
        builder.target(view);
        builder.scale(Scale.FILL);
        builder.crossfade(true);

        // Checked only after the builder is set up; a null width or height still throws before
        // enqueue, so nothing loads.
        Intrinsics.checkNotNull(width);
        Intrinsics.checkNotNull(height);
        builder.size(new Size(new Dimension.Pixels(width), new Dimension.Pixels(height)));
        builder.placeholder(placeholder);
        builder.error(error);
        builder.memoryCachePolicy(CachePolicy.ENABLED);
        imageLoader.enqueue(builder.build());
    }

    /**
     * Uses a loader built from context for this call only, not the shared one, so its memory-cache
     * and crossfade defaults apply just to this request; no placeholder or error drawable is
     * configured.
     */
    public final void loadGifImage( Context context, ImageView view,  String url, float roundedSize) {
        ImageLoader.Builder builder = new ImageLoader.Builder(context);

        // The GIF decoders (ImageDecoderDecoder on API 28+, GifDecoder below) are in coil-gif, not in
        // coil 2.0.0's base artifact: the registry holds no extra decoder.
        ComponentRegistry componentRegistry = new ComponentRegistry.Builder().build();
        builder.components(componentRegistry);

        builder.memoryCachePolicy(CachePolicy.ENABLED);

        builder.crossfade(true);
        ImageLoader imageLoader = builder.build();

        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(url);

        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
        requestBuilder.data(url);
        requestBuilder.target(view);
        // All four corners get the same radius in pixels, so roundedSize 12f rounds each corner by
        // 12 px.
        requestBuilder.transformations(new RoundedCornersTransformation(roundedSize, roundedSize, roundedSize, roundedSize));
        requestBuilder.scale(Scale.FILL);

        ImageRequest imageRequest = requestBuilder.build();

        imageLoader.enqueue(imageRequest);

    }


    /**
     * Uri counterpart of the string GIF loader, with the same per-call loader and the same uniform
     * corner radius.
     */
    public final void loadGifImage(Context context, ImageView view, Uri model, float roundedSize) {

        ImageLoader.Builder builder = new ImageLoader.Builder(context);

        // The GIF decoders (ImageDecoderDecoder on API 28+, GifDecoder below) are in coil-gif, not in
        // coil 2.0.0's base artifact: the registry holds no extra decoder.
        ComponentRegistry componentRegistry = new ComponentRegistry.Builder().build();
        builder.components(componentRegistry);

        builder.memoryCachePolicy(CachePolicy.ENABLED);

        builder.crossfade(true);
        ImageLoader imageLoader = builder.build();

        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(model);
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
        requestBuilder.data(model);
        requestBuilder.target(view);

        requestBuilder.transformations(new RoundedCornersTransformation(roundedSize, roundedSize, roundedSize, roundedSize));


        requestBuilder.scale(Scale.FILL);
        ImageRequest imageRequest = requestBuilder.build();
        imageLoader.enqueue(imageRequest);

    }

    /**
     * Circle-cropped version of the String loader; the crop applies to the loaded image, while the
     * placeholder and error drawables are shown as they are.
     */
    public final void loadImageCircle(ImageView view, String model) {

        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(model);
        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
        builder.data(model);
        builder.target(view);
        builder.crossfade(true);
        builder.scale(Scale.FILL);

        builder.memoryCachePolicy(CachePolicy.ENABLED);

        builder.placeholder(R.drawable.ic_transparent);
        //加载失败
        builder.error(R.drawable.ic_game_default);

        builder.transformations(new CircleCropTransformation());

        imageLoader.enqueue(builder.build());
    }


    /**
     * Circle crop that takes its loading and failure drawables from the caller.
     */
    public final void loadImageCircle(ImageView view, String model, Drawable error, Drawable placeholder) {

        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(model);
        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
        builder.data(model);
        builder.target(view);
        builder.crossfade(true);
        builder.scale(Scale.FILL);
        builder.memoryCachePolicy(CachePolicy.ENABLED);
        builder.placeholder(placeholder); //加载中
        builder.error(error); //加载失败
        builder.transformations(new CircleCropTransformation());

        imageLoader.enqueue(builder.build());
    }

    /**
     * Rounds each corner by its own radius in pixels, in the order top-left, top-right,
     * bottom-left, bottom-right; for example 16, 16, 0, 0 rounds only the top edge.
     */
    public final void loadImageRounded(ImageView view, String model, Drawable error, Drawable placeholder, Float topLeft, Float topRight, Float bottomLeft, Float bottomRight) {

        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(model);
        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
        builder.data(model);
        builder.target(view);
        builder.crossfade(true);
        builder.scale(Scale.FILL);
        builder.memoryCachePolicy(CachePolicy.ENABLED);
        builder.placeholder(placeholder); //加载中
        builder.error(error); //加载失败

        // Each Float is null-checked before unboxing, so a missing radius throws
        // NullPointerException and no request is enqueued.
        Intrinsics.checkNotNull(topLeft);
        float topLeftValue = topLeft;
        Intrinsics.checkNotNull(topRight);
        float topRightValue = topRight;
        Intrinsics.checkNotNull(bottomLeft);
        float bottomLeftValue = bottomLeft;
        Intrinsics.checkNotNull(bottomRight);
        float bottomRightValue = bottomRight;
        builder.transformations(new RoundedCornersTransformation(
                topLeftValue,
                topRightValue,
                bottomLeftValue,
                bottomRightValue
        ));

        imageLoader.enqueue(builder.build());
    }

    /**
     * Rounded-corner variant that keeps the default transparent placeholder and ic_game_default
     * error image.
     */
    public final void loadImageRounded(ImageView view, String model, Float topLeft, Float topRight, Float bottomLeft, Float bottomRight) {

        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(model);
        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
        builder.data(model);
        builder.target(view);
        builder.crossfade(true);
        builder.scale(Scale.FILL);
        builder.memoryCachePolicy(CachePolicy.ENABLED);

        builder.placeholder(R.drawable.ic_transparent);
        //加载失败
        builder.error(R.drawable.ic_game_default);

        Intrinsics.checkNotNull(topLeft);
        float topLeftValue = topLeft;
        Intrinsics.checkNotNull(topRight);
        float topRightValue = topRight;
        Intrinsics.checkNotNull(bottomLeft);
        float bottomLeftValue = bottomLeft;
        Intrinsics.checkNotNull(bottomRight);
        float bottomRightValue = bottomRight;
        builder.transformations(new RoundedCornersTransformation(
                topLeftValue,
                topRightValue,
                bottomLeftValue,
                bottomRightValue
        ));

        imageLoader.enqueue(builder.build());
    }
}
