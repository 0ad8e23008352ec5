package com.shimo.office.convertor;

/** Stand-in: conversion request; it uses only the paths. */
public class DesktopConvertInfo {

    String inputFilePath;
    String outputFilePath;

    public void setInputFilePath(String path) { inputFilePath = path; }
    public void setOutputFilePath(String path) { outputFilePath = path; }
    public void setRequestId(String id) { }
    public void setToken(String token) { }
    public void setLoadPassword(String password) { }
    public void setSavePassword(String password) { }
}
