<%@ page contentType="text/html;charset=utf-8" %>
<html>
<head><title>Sign in</title></head>
<body>
<h1>Motor quotations</h1>
<p class="error">${sessionScope.LOGINERROR}</p>
<form method="post" action="${pageContext.request.contextPath}/j_acegi_security_check">
    <p><label>User id <input type="text" name="j_username"/></label></p>
    <p><label>Password <input type="password" name="j_password"/></label></p>
    <p><label>Location <select name="LOCATION"><option value="1">1</option><option value="2">2</option></select></label></p>
    <p><label>Language <select name="LANGUAGE"><option value="E">English</option><option value="A">Arabic</option></select></label></p>
    <p><input type="submit" value="Sign in"/></p>
</form>
</body>
</html>
