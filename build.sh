#!/usr/bin/env bash
# mvn test; each androidx jar that Maven misses is first made of that AAR's classes.jar and an R class.
mvn -B test "$@" | tee /tmp/mvn.log; [ ${PIPESTATUS[0]} = 0 ] && exit
m=$(grep -o 'androidx[^ ,]*:jar:[^ ,]*' /tmp/mvn.log | sort -u); [ "$m" ] || exit 1
for m in $m; do (
  set -e; IFS=: read g a _ v <<< $m; d=~/.m2/repository/${g//.//}/$a/$v; cd $(mktemp -d)
  mvn -q dependency:get -Dtransitive=false -Dartifact=$g:$a:$v:aar; unzip -q $d/$a-$v.aar
  if [ -f R.txt ]; then # ids hashed from type and name, as in one app's merged resources
    awk -v p=$(grep -o 'package="[^"]*' AndroidManifest.xml | cut -c10-) '
      $2 != c { print (c ? "}" : "package " p "; public class R {") "public static class " $2 " {"; c = $2 }
      { t = $1; n = $3; $1 = $2 = $3 = ""
        print "public static " t " " n " = " (c == "styleable" ? $0 : "\"" c n "\".hashCode() | 1 << 30") ";" }
      END { print "}}" }' R.txt > R.java
    javac -d o R.java; jar uf classes.jar -C o .
  fi
  cp classes.jar $d/$a-$v.jar ) || exit 1
done
mvn -B test "$@"
