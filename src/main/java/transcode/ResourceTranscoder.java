package transcode;

import h2.i_2;

import j2.v_2;

/**
 * Z is the input resource type; R is the output type.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Transcodes the given resource to the new type, R, and returns a new wrapped resource for R.
     *
     * @param resource The resource to transcode.
     * @param options  The options to use while transcoding.
     */
    v_2<R> transcode(v_2<Z> resource, i_2 options);
}
