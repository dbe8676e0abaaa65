package com.evnedor.service;

/**
 * StartPage requests: rows come back as plain maps of their fields.
 */
public class StartPageHttpService extends HttpService {
}
