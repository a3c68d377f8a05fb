/*
 * Declares no fields or methods, so it carries no data.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class RecommendOrigins {
}
