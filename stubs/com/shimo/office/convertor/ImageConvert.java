package com.shimo.office.convertor;

import javax.imageio.ImageIO;
import java.io.File;

/** Stand-in: image conversion, by the JDK's ImageIO. */
public class ImageConvert {

    public static DesktopConvertResult convertToPng(DesktopConvertInfo info) {
        try {
            // a non-image reads as null, which write refuses
            ImageIO.write(ImageIO.read(new File(info.inputFilePath)), "png", new File(info.outputFilePath));
            return new DesktopConvertResult(0, null);
        } catch (Exception e) {
            return new DesktopConvertResult(2, "cannot convert " + info.inputFilePath + ": " + e);
        }
    }
}
