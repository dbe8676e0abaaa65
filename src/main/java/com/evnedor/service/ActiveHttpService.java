package com.evnedor.service;

/**
 * Active requests: rows come back as plain maps of their fields.
 */
public class ActiveHttpService extends HttpService {
}
