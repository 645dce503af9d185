/*
 * The native part of goggles' camera pipeline (PreviewFrame): halving an NV21 preview frame and
 * telling a blank frame from one with a picture.
 */
#include <jni.h>

/* Halves the NV21 frame in source (2 * width by 2 * height) into dest (width by height): each
 * luma byte is the mean of its 2 x 2 block, each chroma pair that of the top-left block's. */
JNIEXPORT void JNICALL Java_ir_syvelio_mytools_goggles_camera_PreviewFrame_downsampleYuvFrameByHalf(
        JNIEnv *env, jclass cls, jbyteArray source, jbyteArray dest, jint width, jint height)
{
    jbyte *in = (*env)->GetByteArrayElements(env, source, NULL);
    jbyte *out = (*env)->GetByteArrayElements(env, dest, NULL);
    int sourceWidth = 2 * width;
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            const unsigned char *block = (const unsigned char *) in + 2 * y * sourceWidth + 2 * x;
            out[y * width + x] = (jbyte) ((block[0] + block[1] + block[sourceWidth] + block[sourceWidth + 1] + 2) / 4);
        }
    }
    const jbyte *inChroma = in + sourceWidth * 2 * height;
    jbyte *outChroma = out + width * height;
    for (int row = 0; row < height / 2; row++) {
        for (int pair = 0; pair < width / 2; pair++) {
            outChroma[row * width + 2 * pair] = inChroma[2 * row * sourceWidth + 4 * pair];
            outChroma[row * width + 2 * pair + 1] = inChroma[2 * row * sourceWidth + 4 * pair + 1];
        }
    }
    (*env)->ReleaseByteArrayElements(env, source, in, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, dest, out, 0);
}

/* A frame is blank when all of its luma bytes are the same. The data may be the camera's frame
 * at twice width and height, when the frames are halved; its length tells. */
JNIEXPORT jboolean JNICALL Java_ir_syvelio_mytools_goggles_camera_PreviewFrame_isEmpty(
        JNIEnv *env, jclass cls, jbyteArray data, jint width, jint height)
{
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    int luma = (*env)->GetArrayLength(env, data) > width * height * 3 / 2 ? 4 * width * height : width * height;
    jboolean empty = JNI_TRUE;
    for (int i = 1; i < luma && empty; i++) {
        empty = bytes[i] == bytes[0];
    }
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    return empty;
}
