package com.evnedor.service;

/**
 * Convenience requests: rows come back as plain maps of their fields.
 */
public class ConvenienceHttpService extends HttpService {
}
