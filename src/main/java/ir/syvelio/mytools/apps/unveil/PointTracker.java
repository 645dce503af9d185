package ir.syvelio.mytools.apps.unveil;

import ir.syvelio.mytools.goggles.camera.FrameProcessor;
import ir.syvelio.mytools.goggles.camera.PreviewFrame;

/**
 * Tracks the darker part of the picture from frame to frame: its centre is the mean place of the
 * pixels darker than the frame's mean. Stability says how little it moved since the last frame,
 * 100 when it stayed put, 0 when it crossed the frame's diagonal.
 */
final class PointTracker extends FrameProcessor
{

    /**
     * -1 means no frame has been tracked yet, so the first frame's stability is 100.
     */
    float x = -1;
    float y = -1;
    int stability;

    PointTracker()
    {
        super("PointTracker");
    }

    protected void process(PreviewFrame frame)
    {
        // the camera's full-size frame is twice the frame's size each way
        int width = frame.size.width * 2;
        int height = frame.size.height * 2;
        byte[] data = frame.getData();
        long sum = 0;
        // Only the first width × height bytes are read, which is the luma plane of the NV21 data.
        for (int i = 0; i < width * height; i++)
        {
            sum += data[i] & 0xff;
        }
        long mean = sum / (width * height);
        long count = 0;
        long sumX = 0;
        long sumY = 0;
        for (int row = 0; row < height; row++)
        {
            for (int column = 0; column < width; column++)
            {
                // Only pixels strictly darker than the mean count, so a frame of one flat
                // brightness has none.
                if ((data[row * width + column] & 0xff) < mean)
                {
                    count++;
                    sumX += column;
                    sumY += row;
                }
            }
        }
        // With no darker pixel, the centre is the middle of the frame.
        float newX = count == 0 ? width / 2f : (float) sumX / count;
        float newY = count == 0 ? height / 2f : (float) sumY / count;
        double moved = x < 0 ? 0 : Math.hypot(newX - x, newY - y);
        // In a 640 × 480 frame the diagonal is 800, so a move of 80 gives 100 - 10 = 90.
        stability = (int) Math.max(0, Math.round(100 - 100 * moved / Math.hypot(width, height)));
        x = newX;
        y = newY;
    }
}
