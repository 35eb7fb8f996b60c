/*
 * Gives subclasses a logger named after their runtime class.
 */
package cc.mirifen.market.service;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseService {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());
}
