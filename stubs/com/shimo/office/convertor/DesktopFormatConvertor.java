package com.shimo.office.convertor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/** Stand-in: conversion; LibreOffice converts to the output's extension. */
public class DesktopFormatConvertor {

    public static DesktopConvertResult process(DesktopConvertInfo info) {
        String extension = info.outputFilePath.substring(info.outputFilePath.lastIndexOf('.') + 1);
        try {
            File dir = Files.createTempDirectory("convert").toFile();
            dir.deleteOnExit();
            new ProcessBuilder("soffice", "--headless", "--convert-to", extension, "--outdir", dir.getPath(), info.inputFilePath)
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
            File[] results = dir.listFiles();
            if (results.length == 0) {
                return new DesktopConvertResult(2, "LibreOffice made no " + extension);
            }
            Files.move(results[0].toPath(), Path.of(info.outputFilePath), StandardCopyOption.REPLACE_EXISTING);
            return new DesktopConvertResult(0, null);
        } catch (Exception e) {
            return new DesktopConvertResult(2, e.toString());
        }
    }
}
