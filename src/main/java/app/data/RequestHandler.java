/*
 * Holds the collaborators of a RequestContract implementation: an executor, a request builder, a
 * data source, a response mapper and an error handler. Each is set once in the constructor and
 * kept in a public final field.
 */
package app.data;

import logging.NetworkLog;

import source.DataSource;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import request.RequestBuilder;

import mapping.ResponseMapper;

import errors.ErrorHandler;

public final class RequestHandler implements RequestContract {
    /**
     * The shared logger is named after NetworkLog rather than this class, so its records are filed
     * under that logger.
     */
    public static final Logger logger = Logger.getLogger(NetworkLog.class.getName());
    public final Executor executor;
    public final RequestBuilder dataSource;
    public final DataSource repository;
    public final ResponseMapper responseMapper;
    public final ErrorHandler errorHandler;



    /**
     * Arguments are stored without checks. The RequestBuilder goes into the field named dataSource
     * and the DataSource into repository.
     */
    public RequestHandler(Executor executor, DataSource repository, RequestBuilder dataSource, ResponseMapper responseMapper, ErrorHandler errorHandler) {
        this.executor = executor;
        this.repository = repository;
        this.dataSource = dataSource;
        this.responseMapper = responseMapper;
        this.errorHandler = errorHandler;
    }


}
