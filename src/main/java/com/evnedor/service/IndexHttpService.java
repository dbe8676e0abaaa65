package com.evnedor.service;

/**
 * Index requests: rows come back as plain maps of their fields.
 */
public class IndexHttpService extends HttpService {
}
