package com.evnedor.service;

/**
 * AD requests: rows come back as plain maps of their fields.
 */
public class ADHttpService extends HttpService {
}
