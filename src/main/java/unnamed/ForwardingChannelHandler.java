/*
 * Base inbound handler whose callbacks each pass the event on unchanged to the next handler. Each
 * one casts the context to PipelineContext and calls the matching fire method, so subclasses
 * override only the events they handle and inherit forwarding for the rest.
 */
package unnamed;

public abstract class ForwardingChannelHandler
extends HandlerBase
implements InboundHandler {

  /**
   * The cast assumes every context passed in is a PipelineContext; any other implementation would
   * throw ClassCastException here and in each method below.
   */
  @Override
  @Forwarded
  public void channelActive(HandlerContext handlerContext) {
    ((PipelineContext)handlerContext).fireChannelActive();
  }

  @Override
  @Forwarded
  public void channelInactive(HandlerContext handlerContext) {
    ((PipelineContext)handlerContext).fireChannelInactive();
  }

  /**
   * A subclass that overrides this without calling fireChannelRead stops the message from reaching
   * later handlers.
   */
  @Override
  @Forwarded
  public void channelRead(HandlerContext handlerContext, Object object) throws Exception {
    ((PipelineContext)handlerContext).fireChannelRead(object);
  }

  @Override
  @Forwarded
  public void channelReadComplete(HandlerContext handlerContext) {
    ((PipelineContext)handlerContext).fireChannelReadComplete();
  }

  @Override
  @Forwarded
  public void channelRegistered(HandlerContext handlerContext) {
    ((PipelineContext)handlerContext).fireChannelRegistered();
  }

  @Override
  @Forwarded
  public void channelUnregistered(HandlerContext handlerContext) {
    ((PipelineContext)handlerContext).fireChannelUnregistered();
  }

  @Override
  @Forwarded
  public void channelWritabilityChanged(HandlerContext handlerContext) {
    ((PipelineContext)handlerContext).fireChannelWritabilityChanged();
  }

  /**
   * Forwarding passes the throwable on to later handlers instead of handling it here.
   */
  @Override
  @Forwarded
  public void exceptionCaught(HandlerContext handlerContext, Throwable throwable) {
    ((PipelineContext)handlerContext).fireExceptionCaught(throwable);
  }

  @Override
  @Forwarded
  public void userEventTriggered(HandlerContext handlerContext, Object object) {
    ((PipelineContext)handlerContext).fireUserEventTriggered(object);
  }
}
